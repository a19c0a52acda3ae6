/*
 * A composite control whose main panel is a wrap-content linear panel with no padding, and whose
 * added children go into that panel. It holds navigation settings (a flag plus a caption set
 * directly or looked up by string id), a target string and an optional toolbox. Resource, density
 * and memory-trim calls update and redraw the toolbox before the base class handles them. Lookups
 * by id check this control, then the toolbox, then the base search.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.view.ViewGroup.LayoutParams;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;

/**
 * 단순 링크를 갖는 컨트롤
 */
public class Link extends CompositeControl {
	private boolean navigation = false;
	private String navigationCaption = null;
	/**
	 * Stays -1 until setNavigationCaptionById succeeds with a positive id.
	 */
	private int navigationCaptionById = -1;
	private ToolBox toolBox;
	String target;
	
	/**
	 * Instantiates a new instance of Link class.
	 *
	 * @param context Context of the current screen.
	 * @param skin The skin that this composite control has.
	 */
	public Link(Context context, ISkin skin) {
		super(context, skin, createMainPanel(context, skin));
	}
	
	/**
	 * Static because it runs before the superclass constructor; the actual width and height are
	 * copied from the wrap-content control sizes just set.
	 */
	private static LinearPanel createMainPanel(Context context, ISkin skin) {
		LinearPanel p = new LinearPanel(context, skin);
		p.setControlWidth(LayoutParams.WRAP_CONTENT);
		p.setControlHeight(LayoutParams.WRAP_CONTENT);
		p.setControlPadding(0, 0, 0, 0);
		p.setControlVisible(0);
		p.setWidth(p.getControlWidth());
		p.setHeight(p.getControlHeight());
		return p;
	}
	
	public void add(IControl control) {
		getMainPanel().add(control);
	}
	
	@Override
	public void changeResource() {
		if (toolBox != null) {
			toolBox.changeResource();
			toolBox.invalidateView();
		}
		super.changeResource();
	}
	
	@Override
	public void destroy() {
		// The base class is destroyed first, then the toolbox and the reference to it are
		// released.
		super.destroy();
		this.navigationCaption = null;
		this.target = null;
		
		if (toolBox != null) {
			toolBox.destroy();
			this.toolBox = null;
		}
	}
	
	@Override
	public IView findById(int id) {
		if (getViewId() == id) {
			return this;
		}
		
		createChildElements();
		
		// 툴바를 먼저 조사한다.
		if (toolBox != null) {
			IView v = toolBox.findById(id);
			if (v != null) {
				return v;
			}
		}
		
		return super.findById(id);
	}
	
	public boolean getNavigation() {
		return this.navigation;
	}
	
	public String getNavigationCaption() {
		return navigationCaption;
	}
	
	public int getNavigationCaptionById() {
		return navigationCaptionById;
	}
	
	public Panel getPanel() {
		if (getMainPanel() == null) {
			return null;
		}
		// Only a single LinearPanel child counts, so two children, or one Panel of another type
		// added through setPanel, gives null.
		if (getMainPanel().getCount() == 1 && getMainPanel().getAt(0) instanceof LinearPanel) {
			return (Panel) getMainPanel().getAt(0);
		}
		return null;
	}
	
	public String getTarget() {
		return this.target;
	}
	
	/**
	 * Gets the toolbox.
	 *
	 * @return The toolbox that is added to this link.
	 */
	public ToolBox getToolBox() {
		return toolBox;
	}
	
	@Override
	public void onChangedDensity() {
		if (toolBox != null) {
			toolBox.onChangedDensity();
			toolBox.invalidateView();
		}
		super.onChangedDensity();
	}
	
	@Override
	public void onTrimMemoryUiHidden() {
		if (toolBox != null) {
			toolBox.onTrimMemoryUiHidden();
			toolBox.invalidateView();
		}
		super.onTrimMemoryUiHidden();
	}
	
	public void setNavigation(boolean navigation) {
		this.navigation = navigation;
	}
	
	public void setNavigationCaption(String caption) {
		this.navigationCaption = caption;
	}
	
	public void setNavigationCaptionById(int id) {
		// With no frame listener or an id of zero or below, both the caption and the stored id
		// stay unchanged.
		if (getFrameListener() != null && id > 0) {
			setNavigationCaption(getFrameListener().getStringById(getViewContext(), id));
			this.navigationCaptionById = id;
		}
	}
	
	public void setPanel(Panel panel) {
		// Clearing first leaves the panel as the only child, which getPanel requires.
		getMainPanel().clear();
		getMainPanel().add(panel);
	}
	
	public void setTarget(String target) {
		this.target = target;
	}
	
	/**
	 * Sets the toolbox.
	 *
	 * @param toolbox The toolbox to add to this link.
	 */
	public void setToolBox(ToolBox toolbox) {
		this.toolBox = toolbox;
	}
}

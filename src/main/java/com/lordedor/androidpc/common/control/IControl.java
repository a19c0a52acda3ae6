/*
 * Common contract for controls: it extends IView with size, position, margins, padding, alignment,
 * visibility, alpha, enabled and selected state. It also covers command strings, container type,
 * right-to-left flags, the popup-closing actor, and owner-draw and updater hooks. Native Android
 * widgets implement the nested IWidget to point back to their owning control, and
 * ControlUtil.toControl depends on this to map a View back to its control.
 */
package com.lordedor.androidpc.common.control;

import com.lordedor.androidpc.common.control.data.Attribute;

public interface IControl extends IView {
	/**
	 * Implemented by a control's native view. getOwner may return an inner panel, which
	 * ControlUtil.toControl replaces with its Tab, GroupBox or ListContainer.
	 */
	public static interface IWidget
	{
		public IControl getOwner();

		public void destroy();
	}
	public Attribute.ClosePopupByActor getClosePopupByActor();

	public String getCommand();

	public Attribute.ContainerType getContainerType();

	public float getControlAlpha();

	public boolean getControlEnabled();

	public int getControlHeight();

	public int getControlHorizAlign();

	public int getControlMarginBottom();

	public int getControlMarginLeft();

	public int getControlMarginRight();

	public int getControlMarginTop();

	public int getControlMinimumHeight();

	public int getControlMinimumWidth();

	public int getControlPaddingBottom();

	public int getControlPaddingLeft();

	public int getControlPaddingRight();

	public int getControlPaddingTop();

	public int getControlVertAlign();

	public int getControlVisible();

	public int getControlWidth();

	public float getControlX();

	public float getControlY();

	public boolean getDoNotCareRtlLayout();

	public boolean getNeedReloadRtlImage();

	public IOwnerDraw getOwnerDraw();

	public IUpdater getUpdater();

	public boolean isControlSelected();

	public void setClosePopupByActor(Attribute.ClosePopupByActor closeBy);

	public void setCommand(String command);

	public void setContainerType(Attribute.ContainerType ctype);

	public void setControlAlpha(float alpha);

	public void setControlEnabled(boolean enable);

	public void setControlHeight(int height);

	public void setControlHorizAlign(int align);

	/**
	 * Takes the four sides in left, top, right, bottom order, as setControlPadding does. Each side
	 * is read back through its own getter.
	 */
	public void setControlMargin(int left, int top, int right, int bottom);

	public void setControlMinimumHeight(int min);

	public void setControlMinimumWidth(int min);

	public void setControlPadding(int left, int top, int right, int bottom);

	public void setControlSelected(boolean selected);

	public void setControlVertAlign(int align);

	public void setControlVisible(int visible);

	public void setControlWidth(int width);

	public void setControlX(float x);

	public void setControlY(float y);

	public void setDoNotCareRtlLayout(boolean v);

	public void setNeedReloadRtlImage(boolean v);

	public void setOwnerDraw(IOwnerDraw ownerDraw);

	public void setPopupDismissed();
	public void setUpdater( IUpdater updater );
}

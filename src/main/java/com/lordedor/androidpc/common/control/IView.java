/*
 * View contract combining keyboard support with an integer view id and lookup by id, a parent
 * link, ChildElements and a skin. It also declares lifecycle hooks for creating and resetting
 * children, updates per panel type, resource changes, memory trimming, density changes and a
 * keyboard-state flag.
 */
package com.lordedor.androidpc.common.control;

import android.content.Context;

import com.lordedor.androidpc.common.control.skin.ISkin;

public interface IView extends IKeyboardSupport {
	public int getViewId();
	public void setViewId( int viewId );
	/**
	 * T is inferred at the call site, so callers get the found view typed as the subtype they
	 * assign it to, without writing a cast.
	 */
	public <T extends IView> T findById( int viewId );

	public Context getViewContext();
	public void setChildElements(ChildElements childElements);
	public ChildElements getChildElements();
	public IView getParentView();
	public void setParentView( IView view );

	public ISkin getSkin();

	void destroy();

	public void createChildElements();
	public void updateView( int panelType );

	public void invalidateView();

	public void changeResource();
	public void onTrimMemoryUiHidden();

	public void resetChildElements();
	public void onChangedDensity();

	public void onChangeBTKeyboard( boolean flag );
}

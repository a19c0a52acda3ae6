/*
 * Wraps a Panel and presents it as an IView, forwarding almost every query and command to that
 * panel. After destroy the panel reference is null. From then on, each forwarded call does nothing
 * or returns a neutral default such as 0, null, false, -1 or View.INVISIBLE. The container keeps
 * its own parent link and child-element list. The panel is told that the container is its parent,
 * so the panel sees the container rather than the outer view above it. createChildElements asks
 * the frame listener, reached through the panel, to build the stored children and then drops the
 * stored list.
 */
package com.lordedor.androidpc.common.control.container;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;

import java.util.List;

public class Container implements IView
{
    /**
     * Null unless setChildElements received a non-empty list; destroy and resetChildElements clear
     * it again.
     */
    private ChildElements childElements = null;
    /**
     * The delegate for nearly all behaviour; it becomes null after destroy, which most methods
     * check before forwarding.
     */
    private Panel mainPanel = null;
    /**
     * The view above this container, stored by setParentView and notified when focus is gained.
     */
    private IView parent = null;

    /**
     * Points the panel at this container straight away; a null panel makes this throw
     * NullPointerException.
     */
    public Container(Panel panel)
    {
        mainPanel = panel;

        mainPanel.setParentView(this);
    }

    @Override
    public void changeResource()
    {
        if (mainPanel == null)
            return;

        mainPanel.changeResource( );
    }

    /**
     * Needs both stored child elements and a frame listener. Without either it returns quietly.
     * After the listener builds the child container, the list is cleared, so a second call does
     * nothing until new elements are set.
     */
    @Override
    public void createChildElements()
    {
        if (getChildElements( ) == null)
        {
            return;
        }

        if (getFrameListener( ) == null)
        {
            return;
        }

        getFrameListener( ).createChildContainer(this);

        resetChildElements( );
    }

    /**
     * Destroys the panel first, then the child elements, then drops the parent link. The object
     * can still be called afterwards, but it only returns defaults.
     */
    @Override
    public void destroy()
    {
        if (mainPanel != null)
        {
            mainPanel.destroy( );

            mainPanel = null;
        }

        if (childElements != null)
        {
            childElements.destroy( );
            childElements = null;
        }

        parent = null;
    }

    @Override
    public void doMnemonic()
    {
        if (mainPanel == null)
            return;

        mainPanel.doMnemonic( );
    }

    /**
     * The lookup runs inside the panel; once destroyed, nothing is found.
     */
    @Override
    public IView findById(int resourceId)
    {
        if (mainPanel == null)
            return null;

        return mainPanel.findById(resourceId);
    }

    /**
     * The position, size, margin and padding getters below all report 0 once the panel is gone.
     */
    public int getBottom()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getBottom( );
    }

    @Override
    public ChildElements getChildElements()
    {
        return childElements;
    }

    public boolean getControlEnabled()
    {
        if (mainPanel == null)
            return false;

        return mainPanel.getControlEnabled( );
    }

    public int getControlMarginBottom()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlMarginBottom( );
    }

    public int getControlMarginLeft()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlMarginLeft( );
    }

    public int getControlMarginRight()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlMarginRight( );
    }

    public int getControlMarginTop()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlMarginTop( );
    }

    public int getControlPaddingBottom()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlPaddingBottom( );
    }

    public int getControlPaddingLeft()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlPaddingLeft( );
    }

    public int getControlPaddingRight()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlPaddingRight( );
    }

    public int getControlPaddingTop()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlPaddingTop( );
    }

    /**
     * A destroyed container reports INVISIBLE, not VISIBLE or GONE.
     */
    public int getControlVisible()
    {
        if (mainPanel == null)
            return View.INVISIBLE;

        return mainPanel.getControlVisible( );
    }

    /**
     * Without a panel there is no frame listener, which also makes createChildElements return
     * early.
     */
    public IFrameListener getFrameListener()
    {
        if (mainPanel == null)
            return null;

        return mainPanel.getFrameListener( );
    }

    public int getHeight()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getHeight( );
    }

    @Override
    public boolean getKeyboardFocus()
    {
        if (mainPanel == null)
            return false;

        return mainPanel.getKeyboardFocus( );
    }

    public int getLeft()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getLeft( );
    }

    public Panel getMainPanel()
    {
        return mainPanel;
    }

    public int getMeasuredHeight()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getMeasuredHeight( );
    }

    public int getMeasuredWidth()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getMeasuredWidth( );
    }

    /**
     * The minimum sizes come from the panel's control minimum values, and setMinimumHeight writes
     * the same value back.
     */
    public int getMinimumHeight()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlMinimumHeight( );
    }

    public int getMinimumWidth()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getControlMinimumWidth( );
    }

    @Override
    public IMnemonic getMnemonic()
    {
        if (mainPanel == null)
            return null;

        return mainPanel.getMnemonic( );
    }

    @Override
    public void getMnemonicList(List<IMnemonic> list)
    {
        if (mainPanel == null)
            return;

        mainPanel.getMnemonicList(list);
    }

    /**
     * The panel's Android view; callers get null after destroy and must check for it.
     */
    public View getNativeWidget()
    {
        if (mainPanel == null)
            return null;

        return mainPanel.getNativeWidget( );
    }

    @Override
    public IView getParentView()
    {
        return parent;
    }

    public int getRight()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getRight( );
    }

    @Override
    public ISkin getSkin()
    {
        if (mainPanel == null)
            return null;

        return mainPanel.getSkin( );
    }

    public int getTop()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getTop( );
    }

    @Override
    public Context getViewContext()
    {
        if (mainPanel == null)
            return null;

        return mainPanel.getViewContext( );
    }

    /**
     * -1 is the id reported when the panel is gone.
     */
    @Override
    public int getViewId()
    {
        if (mainPanel == null)
            return -1;

        return mainPanel.getViewId( );
    }

    public int getWidth()
    {
        if (mainPanel == null)
            return 0;

        return mainPanel.getWidth( );
    }

    @Override
    public void invalidateView()
    {
        if (mainPanel == null)
            return;

        mainPanel.invalidateView( );
    }

    /**
     * Whatever the panel returns for the key is passed back unchanged; null after destroy.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType)
    {
        if (mainPanel == null)
            return null;

        return mainPanel.keyboardProc(keyType);
    }

    /**
     * Layout bounds and measure specs go to the panel untouched, so the Android layout pass sees
     * the panel's own sizing.
     */
    public void layout(int left, int top, int right, int bottom)
    {
        if (mainPanel == null)
            return;

        mainPanel.layout(left, top, right, bottom);
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (mainPanel == null)
            return;

        mainPanel.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onChangeBTKeyboard(boolean isShow)
    {
        if (mainPanel == null)
            return;

        mainPanel.onChangeBTKeyboard(isShow);
    }

    @Override
    public void onChangedDensity()
    {
        if (mainPanel == null)
            return;

        mainPanel.onChangedDensity( );
    }

    @Override
    public void onTrimMemoryUiHidden()
    {
        if (mainPanel == null)
            return;

        mainPanel.onTrimMemoryUiHidden( );
    }

    /**
     * Only forgets the list; unlike destroy, it does not call destroy on the elements themselves.
     */
    @Override
    public void resetChildElements()
    {
        childElements = null;
    }

    @Override
    public void setChildElements(ChildElements elements)
    {
        // A null list and a list whose count is 0 or less both store null, so createChildElements
        // treats them as nothing to build.
        if ((elements == null) || (elements.getCount( ) <= 0))
            childElements = null;
        else
            childElements = elements;
    }

    public void setControlMargin(int left, int top, int right, int bottom)
    {
        if (mainPanel == null)
            return;

        mainPanel.setControlMargin(left, top, right, bottom);
    }

    public void setControlPadding(int left, int top, int right, int bottom)
    {
        if (mainPanel == null)
            return;

        mainPanel.setControlPadding(left, top, right, bottom);
    }

    public void setControlVisible(int visibility)
    {
        if (mainPanel == null)
            return;

        mainPanel.setControlVisible(visibility);
    }

    public void setFrameListener(IFrameListener value)
    {
        if (mainPanel == null)
            return;

        mainPanel.setFrameListener(value);
    }

    @Override
    public void setKeyboardFocus(boolean focus)
    {
        if (mainPanel == null)
            return;

        mainPanel.setKeyboardFocus(focus);
    }

    public void setLayoutDirection(int layoutDirection)
    {
        if (mainPanel == null)
            return;

        mainPanel.setLayoutDirection(layoutDirection);
    }

    public void setMinimumHeight(int minimumHeight)
    {
        if (mainPanel == null)
            return;

        mainPanel.setControlMinimumHeight(minimumHeight);
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic)
    {
        if (mainPanel == null)
            return;

        mainPanel.setMnemonic(mnemonic);
    }

    /**
     * The parent is stored only while the panel exists. The panel is re-pointed at this container,
     * not at the given view, so the container stays between them.
     */
    @Override
    public void setParentView(IView view)
    {
        if (mainPanel == null)
            return;

        parent = view;

        mainPanel.setParentView(this);
    }

    @Override
    public void setViewId(int id)
    {
        if (mainPanel == null)
            return;

        mainPanel.setViewId(id);
    }

    /**
     * Applies the focus state to the panel first. On loss it clears the panel's focused child by
     * passing a null component. On gain it reports this container, not the inner component, to the
     * parent, so focus climbs the chain one container at a time.
     */
    @Override
    public void touchedKeyboardFocus(IView component, boolean focus)
    {
        if (mainPanel == null)
            return;

        setKeyboardFocus(focus);

        if (focus == false)
            mainPanel.touchedKeyboardFocus(null, false);
        else
        {
            if (getParentView( ) != null)
                getParentView( ).touchedKeyboardFocus(this, true);
        }
    }

    @Override
    public void updateView(int updateType)
    {
        if (mainPanel == null)
            return;

        mainPanel.updateView(updateType);
    }

	/**
	 * Null after destroy; otherwise the panel decides which control holds focus.
	 */
	@Override
	public IControl getFocusedView() {
		if (mainPanel == null)
            return null;

        return mainPanel.getFocusedView();
	}
}

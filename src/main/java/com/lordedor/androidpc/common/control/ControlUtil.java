/*
 * Static helpers that convert between controls and native Android views and walk the control tree.
 * toControl maps a native View to the control that owns it. When that owner is the inner panel of
 * a tab, group box or list container, it returns the outer control instead. The two toView
 * overloads go the other way by asking a control for its native widget, and they return null for
 * types they don't handle. The radio helpers work through the parent RadioPanel of a given Radio
 * to read or change which sibling is checked.
 */
package com.lordedor.androidpc.common.control;

import android.view.View;

import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.RadioPanel;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Tab;

public class ControlUtil
{
    /**
     * Recurses up the getParentView chain until it reaches a ListContainer, and returns null once
     * a parent is null. Each parent is cast to IControl on the way up.
     */
    public static ListContainer FindParentListContainer(final IControl ctrl)
    {
        final IControl pCtrl = (IControl) ctrl.getParentView();
        if (pCtrl == null)
            return null;

        if (pCtrl instanceof ListContainer)
            return (ListContainer) pCtrl;
        else
            return FindParentListContainer(pCtrl);
    }

    /**
     * Scans the siblings in the parent RadioPanel and returns the index of the first checked one.
     * It returns -1 when the radio is not inside a RadioPanel or when no sibling is checked.
     */
    public static int getSelectedRadioIndex(final Radio radioItem)
    {
        final IControl parentCtrl = (IControl) radioItem.getParentView();
        if (parentCtrl instanceof RadioPanel)
        {
            final RadioPanel radioPanel = (RadioPanel) parentCtrl;
            final int count = radioPanel.getCount();

            for (int i = 0; i < count; i++)
            {
                final Radio radio = (Radio) radioPanel.getAt(i);
                if (radio.getControlChecked())
                    return i;
            }
        }

        return -1;
    }

    public static void setSelectedRadio(final Radio radioItem, final int index)
    {
        final IControl parentCtrl = (IControl) radioItem.getParentView();
        // Does nothing unless the parent is a RadioPanel. Otherwise it toggles the native widget
        // of the radio at the given index, not the radio that was passed in.
        if (parentCtrl instanceof RadioPanel)
        {
            final RadioPanel radioPanel = (RadioPanel) parentCtrl;
            final Radio radio = (Radio) radioPanel.getAt(index);
            ((Radio.RadioImpl) radio.getNativeWidget()).toggle();
        }
    }

    public static IControl toControl(View view)
    {
        if (view == null)
            return null;

        // Native widgets implementing IWidget resolve to their owner. Owners that are Tab,
        // GroupBox or ListContainer panels are replaced by the control that holds them, so callers
        // always get the outer control for those three types.
        if (view instanceof IControl.IWidget)
        {
            final IControl ctrl = ((IControl.IWidget) view).getOwner();
            if (ctrl instanceof Tab.TabPanel)
                return ((Tab.TabPanel) ctrl).getTab();

            if (ctrl instanceof GroupBox.GroupBoxPanel)
                return ((GroupBox.GroupBoxPanel) ctrl).getGroupBox();

            if (ctrl instanceof ListContainer.ListContainerPanel)
                return ((ListContainer.ListContainerPanel) ctrl).getListContainer();
            return ctrl;
        }
        if (view instanceof IControl)
            return (IControl) view;

        return null;
    }

    /**
     * Unlike the IControl overload, this one also handles Container and Frame, and the Frame's
     * native widget is cast to View. A plain View is returned as is.
     */
    public static View toView(IView ctrl)
    {
        if (ctrl == null)
            return null;

        if (ctrl instanceof Control)
            return ((Control) ctrl).getNativeWidget();

        if (ctrl instanceof Container)
            return ((Container) ctrl).getNativeWidget();

        if (ctrl instanceof Frame)
            return (View) ((Frame) ctrl).getNativeWidget();

        if (ctrl instanceof View)
            return (View) ctrl;

        return null;
    }

    public static View toView(IControl ctrl)
    {
        if (ctrl == null)
            return null;

        if (ctrl instanceof Control)
            return ((Control) ctrl).getNativeWidget();

        if (ctrl instanceof View)
            return (View) ctrl;

        return null;
    }

}

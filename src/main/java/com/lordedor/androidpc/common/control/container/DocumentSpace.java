/*
 * A Container whose panel is a full-size LinearPanel hosting Android views supplied by the caller:
 * either one view that fills the space, or two views stacked vertically. The panel's native widget
 * first passes hover events to an optional listener and then handles them normally. The space opts
 * out of keyboard handling: keyboardProc and getFocusedView return null and Bluetooth keyboard
 * changes are ignored. A gain in focus is still reported to the parent.
 */
package com.lordedor.androidpc.common.control.container;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;

public class DocumentSpace extends Container
{
    public DocumentSpace(Context context, ISkin skin)
    {
        super(createMainPanel(context, skin));
    }

    /**
     * Static because it must run before the superclass constructor. The panel matches its parent
     * in both directions, centres content vertically and aligns it to the left.
     */
    private static LinearPanel createMainPanel(Context context, ISkin skin)
    {
        DocumentSpace.DocumentSpacePanel panel = new DocumentSpace.DocumentSpacePanel(context, skin);

        panel.setVert(false);
        panel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        panel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        panel.setControlVertAlign(Attribute.VertAlign.Middle.getValue( ));
        panel.setControlHorizAlign(Attribute.HorizAlign.Left.getValue( ));

        panel.setWillNotDraw(false);

        return panel;
    }

    /**
     * True only for a LinearPanelImpl owned by a DocumentSpacePanel, so callers can recognise this
     * space's view inside a View tree; null gives false.
     */
    public static boolean isNativeWidget(View view)
    {
        if (view == null)
            return false;

        if (view instanceof LinearPanel.LinearPanelImpl)
        {
            LinearPanel.LinearPanelImpl documentSpacePanelImpl = (LinearPanel.LinearPanelImpl) view;
            if (documentSpacePanelImpl.getOwner() instanceof DocumentSpace.DocumentSpacePanel)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Reports no focused control at all, instead of asking the panel.
     */
    @Override
    public IControl getFocusedView( )
    {
        return null;
    }

    /**
     * Returns false when there is no native view; otherwise Android fills r with the visible
     * bounds in global coordinates.
     */
    public boolean getGlobalVisibleRect(Rect r)
    {
        View view = getNativeWidget();

        if (view == null)
            return false;

        return view.getGlobalVisibleRect(r);
    }

    /**
     * When there is no native view, sxy is left as the caller passed it.
     */
    public void getLocationOnScreen(int[] sxy)
    {
        View view = getNativeWidget();

        if (view == null)
            return;

        view.getLocationOnScreen(sxy);
    }

    /**
     * Keys are never handled here.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType)
    {
        return null;
    }

    @Override
    public void onChangeBTKeyboard(boolean isShow)
    {

    }

    public static class DocumentSpacePanel extends LinearPanel
    {
        public DocumentSpacePanel(Context context, ISkin skin)
        {
            super(context, skin);
        }

        /**
         * Optional; when it is null, hover events go only to the normal view handling.
         */
        private IDocumentSpaceEventListener documentSpaceEventListener = null;

        public void setDocumentSpaceEventListener(IDocumentSpaceEventListener listener)
        {
            documentSpaceEventListener = listener;
        }

        @Override
        public ViewGroup getNativeWidget()
        {
            // Creates the impl lazily and reuses it afterwards; nativeWidget is the field
            // inherited from LinearPanel.
            if (nativeWidget == null)
                nativeWidget = new DocumentSpace.DocumentSpacePanel.DocumentSpacePanelImpl(getViewContext( ), this);

            return nativeWidget;
        }

        public class DocumentSpacePanelImpl extends LinearPanel.LinearPanelImpl
        {

            public DocumentSpacePanelImpl(Context context, LinearPanel panel)
            {
                super(context, panel);
            }

            /**
             * The listener is told first. Its outcome does not change the return value, which
             * comes from the normal dispatch.
             */
            @Override
            public boolean dispatchHoverEvent(MotionEvent event)
            {
                if (getOwner() instanceof DocumentSpace.DocumentSpacePanel)
                {
                    DocumentSpace.DocumentSpacePanel owner = (DocumentSpacePanel)getOwner();
                    if (owner.documentSpaceEventListener != null)
                    {
                        owner.documentSpaceEventListener.dispatchHoverEvent(event);
                    }
                }

                return super.dispatchHoverEvent(event);
            }

            @Override
            public boolean onHoverEvent(MotionEvent event)
            {
                if (getOwner() instanceof DocumentSpace.DocumentSpacePanel)
                {
                    DocumentSpace.DocumentSpacePanel owner = (DocumentSpacePanel) getOwner();
                    if (owner.documentSpaceEventListener != null)
                    {
                        owner.documentSpaceEventListener.onHoverEvent(event);
                    }
                }

                return super.onHoverEvent(event);
            }
        }
    }

    /**
     * Has no null check, unlike the neighbouring methods: after destroy getMainPanel returns null
     * and this call throws.
     */
    public void removeView(View view)
    {
        getMainPanel().getNativeWidget().removeView(view);
    }

    public void setBackgroundColor(int color)
    {
        if (getMainPanel() == null)
            return;

        getMainPanel().setBackgroundColor(color);
    }

    public void setDocumentSpaceEventListener(IDocumentSpaceEventListener listener)
    {
        if (getMainPanel() instanceof DocumentSpacePanel)
            ((DocumentSpacePanel)getMainPanel()).setDocumentSpaceEventListener(listener);
    }

    /**
     * addView appends, so repeated calls add more full-size children rather than replacing the
     * current one.
     */
    public void setView(View view)
    {
        if (getMainPanel() == null)
            return;

        getMainPanel().getNativeWidget().addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Unlike Container, it does not clear the panel's focused child on loss; only a gain is passed
     * up to the parent.
     */
    @Override
    public void touchedKeyboardFocus(IView component, boolean focus)
    {
        setKeyboardFocus(focus);

        if ((focus) && (getParentView() != null))
            getParentView().touchedKeyboardFocus(this, focus);
    }

    public interface IDocumentSpaceEventListener
    {
        public abstract void dispatchHoverEvent(MotionEvent event);
        public abstract void onHoverEvent(MotionEvent event);
    }

    /**
     * Stacks first above second in a vertical LinearLayout. first gets weight 1 with a
     * MATCH_PARENT height, so it takes the height that second leaves. second keeps its own layout
     * params, or the defaults addView assigns.
     */
    public LinearLayout setView(View first, View second)
    {
        if (getMainPanel() == null)
            return null;

        LinearLayout linearLayout = new LinearLayout(getViewContext( ));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.addView(first);

        LinearLayout.LayoutParams firstLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1);
        // Set after addView, replacing whatever params addView gave the first view.
        first.setLayoutParams(firstLayoutParams);

        linearLayout.addView(second);

        getMainPanel().getNativeWidget().addView(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The wrapper is returned so the caller can later pass it to removeView.
        return linearLayout;
    }
}

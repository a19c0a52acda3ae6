/*
 * Builds a horizontal toolbar: a scroll panel with its scrollbar hidden wraps a centred horizontal
 * item panel, and the scroll panel becomes the container's main panel. The constructor builds both
 * panels in static factories inside the super call, then recovers them, links the scroll panel
 * back to the bar and runs the skin's toolbar setup. Added Button controls have their captions
 * turned off before they join the item panel. Key handling is shared with ToolBox through
 * keyboardProcForToolBox. The bar is forced to GONE in phone or touch UI, and under touch UI the
 * scroll panel also hides itself when it is built.
 */
package com.lordedor.androidpc.common.control.container;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;

public class ToolBar extends Container {
    /**
     * The container's main panel, kept so keyboardProc can use it; cleared by destroy.
     */
    private ToolBarScrollPanel scrollPanel;
    /**
     * The scroll panel's inner panel that holds the items; once destroy clears it, add does
     * nothing.
     */
    private LinearPanel itemPanel;

    public ToolBar(Context context, ISkin skin) {
        // Java evaluates the arguments first, so createBodyPanel runs before createScrollPanel
        // wraps its result.
        super(createScrollPanel(context, skin, createBodyPanel(context, skin)));
        scrollPanel = (ToolBarScrollPanel) getMainPanel();
        scrollPanel.initToolBar(this);
        // Recovered from the scroll panel because the body panel was built inside the super call
        // and could not be stored there.
        itemPanel = (LinearPanel) scrollPanel.getMainPanel();
        skin.initDrawToolBar(this);
    }

    private static LinearPanel createBodyPanel(Context context, ISkin skin) {
        LinearPanel panel = new LinearPanel(context, skin);

        panel.setWillNotDraw(false);
        panel.setVert(false);
        panel.setControlWidth(-2);
        panel.setControlHeight(-1);
        // Copies the control size values just set into the panel's width and height.
        panel.setWidth(panel.getControlWidth());
        panel.setHeight(panel.getControlHeight());
        panel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        // Items are centred horizontally, while ToolBox left-aligns its items.
        panel.setControlHorizAlign(Attribute.HorizAlign.Center.getValue());

        return panel;
    }

    private static ToolBarScrollPanel createScrollPanel(Context context, ISkin skin, LinearPanel item) {
        ToolBarScrollPanel panel = new ToolBarScrollPanel(context, skin);

        panel.setWillNotDraw(false);

        panel.setMainPanel(item);
        panel.setVisibleScroll(false);
        panel.setControlMinimumHeight(skin.getToolBarDefaultMinHeight());
        return panel;
    }

    /**
     * ToolBarScrollPanel을 checking
     */
    public static boolean isNativeWidget(View view) {
        if (view == null) {
            return false;
        }

        // Matches only a HorizScrollPanel native view owned by a ToolBarScrollPanel.
        if (view instanceof HorizScrollPanel.HorizScrollPanelImpl && (
            (HorizScrollPanel.HorizScrollPanelImpl) view).getOwner() instanceof ToolBarScrollPanel) {
            return true;
        }

        return false;
    }

    /**
     * ToolBarScrollPanel을 checking
     */
    public static boolean isNativeWidget(IControl control) {
        if (control == null) {
            return false;
        }

        if (control instanceof ToolBarScrollPanel) {
            return true;
        }

        return false;
    }

    /**
     * Turns the visible caption off for Button controls; any other control is left unchanged.
     */
    private void setTooltip(IControl control) {
        if (control != null && control instanceof Button) {
            ((Button) control).setVisibleCaption(false);
        }
    }

    public void add(IControl control) {
        if (control == null) {
            return;
        }

        if (itemPanel == null) {
            return;
        }

        setTooltip(control);
        // Items go into the inner panel so they scroll together inside scrollPanel.
        itemPanel.add(control);
    }

    @Override
    public void destroy() {
        DebugLog.d("Control", "ToolBar::destroy call !!!");

        super.destroy();

        scrollPanel = null;
        itemPanel = null;
    }

    public Panel getBodyPanel() {
        return itemPanel;
    }

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType type) {
        // The shared routine turns on keyboard rotation for scrollPanel, and it closes any popup
        // after a handled Tab or ShiftTab.
        return ToolBox.keyboardProcForToolBox(type, scrollPanel, getFrameListener());
    }

    @Override
    public void setControlVisible(int visible) {
        // In phone or touch UI the bar is always GONE; setControlVisibleForce is the only way
        // round this.
        if (getSkin() != null && (getSkin().isPhoneUI() || getSkin().isTouchUI())) {
            super.setControlVisible(View.GONE);
        } else {
            super.setControlVisible(visible);
        }
    }

    public void setControlVisibleForce(int visible) {
        super.setControlVisible(visible);
    }

    public static class ToolBarScrollPanel extends HorizScrollPanel {
        private ToolBar toolBar;

        public ToolBarScrollPanel(Context context, ISkin skin) {
            super(context, skin);
            toolBar = null;
            // This call goes to the panel's own setControlVisible, separate from the ToolBar-level
            // filter.
            if (skin.isTouchUI()) {
                setControlVisible(View.GONE);
            }
        }

        @Override
        public void destroy() {
            super.destroy();

            toolBar = null;
        }

        @Override
        public void draw(Canvas canvas) {
            // Drawing is left entirely to the skin; without a canvas, an owning bar from
            // initToolBar or a skin, nothing is drawn.
            if (canvas == null) {
                return;
            }

            if (toolBar == null) {
                return;
            }

            if (getSkin() == null) {
                return;
            }

            getSkin().drawToolBar(toolBar, canvas);
        }

        public void initToolBar(ToolBar toolBar) {
            this.toolBar = toolBar;
        }
    }
}

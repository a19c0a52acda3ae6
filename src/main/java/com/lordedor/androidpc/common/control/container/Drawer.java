/*
 * Wraps an AndroidX DrawerLayout as a control whose sliding panel is a fixed-width LinearPanel
 * with top padding and the skin's workspace background, holding a vertical scroll panel that
 * receives added controls. The caller must call addFrame with the content view before the drawer
 * can show, because only there does the panel get start gravity and do both views enter the
 * DrawerLayout. Drawer events go through an inner listener that hides the soft keyboard and
 * refreshes the panel on open, then reach the optional outside listener. After destroy, adding,
 * lookup, isOpen and openDrawer return early or give null or false.
 */
package com.lordedor.androidpc.common.control.container;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.panel.ScrollPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;

public class Drawer extends Container {
    private DrawerLayout drawerLayout;

    /**
     * Optional outside listener, replaceable at any time through setDrawerListener; while null,
     * drawer events get only the internal handling.
     */
    private DrawerLayout.DrawerListener listener;

    private VertScrollPanel itemPanel;

    public Drawer(Context context, ISkin skin) {
        super(createMainPanel(context, skin));
        drawerLayout = new DrawerLayout(context);

        getMainPanel().setBackgroundColor(skin.getWorkspaceBackgroundColor());

        // Controls passed to add and getAt live here, not in the main panel; its height fills the
        // drawer below the top padding.
        itemPanel = new VertScrollPanel(context, skin);
        itemPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        getMainPanel().add(itemPanel);


        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                if(null != listener) {
                    listener.onDrawerClosed(drawerView);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The token comes from the DrawerLayout, which shares the window with the content,
                // so a keyboard opened for a field behind the drawer is dismissed once the drawer
                // is fully open.
                InputMethodManager imm = (InputMethodManager)getViewContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null && imm.isActive()) {
                    imm.hideSoftInputFromWindow(getNativeWidget().getWindowToken(), 0);
                }

                if(null != listener) {
                    listener.onDrawerOpened(drawerView);
                }

                // Refreshes the panel on every open, after the outside listener has run; flags 0
                // is passed unchanged to the main panel.
                updateView(0);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if(null != listener) {
                    listener.onDrawerSlide(drawerView, slideOffset);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                if(null != listener) {
                    listener.onDrawerStateChanged(newState);
                }
            }
        });

    }


    private static DrawerPanel createMainPanel(Context context, ISkin skin) {
        DrawerPanel drawerPanel = new DrawerPanel(context, skin);
        // ViewGroups skip their own drawing by default; turning this off lets the panel's
        // background and drawing run.
        drawerPanel.setWillNotDraw(false);
        drawerPanel.setControlWidth(skin.getSize(SizeInfo.Type.DrawerPanelWidth));
        drawerPanel.setControlPadding(0, skin.getSize(SizeInfo.Type.DrawerPanelMarginTop), 0,0);

        return drawerPanel;
    }

    public void add(IControl control) {
        ScrollPanel panel = itemPanel;
        if(null != panel) {
            panel.add(control);
        }
    }

    public void addFrame(View view) {
        DrawerLayout.LayoutParams params =  new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Start gravity is what marks this panel as the drawer child; without it DrawerLayout
        // would lay it out as content.
        params.gravity = Gravity.START;
        getMainPanel().getNativeWidget().setLayoutParams(params);

        // The content view goes in first at full size and the drawer panel after it, the child
        // order DrawerLayout expects.
        drawerLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        drawerLayout.addView(getMainPanel().getNativeWidget());
    }

    @Override
    public void destroy() {
        // With this null, isOpen returns false and openDrawer does nothing.
        drawerLayout = null;
        listener = null;
        ScrollPanel panel = itemPanel;
        if(null != panel) {
            panel.destroy();
            itemPanel = null;
        }

        super.destroy();
    }

    public IControl getAt(int index) {
        Panel panel = itemPanel;
        if(null != panel) {
            return panel.getAt(index);
        }

        return null;
    }

    @Override
    public View getNativeWidget() {
        return drawerLayout;
    }

    public boolean isOpen() {
        if(null != drawerLayout && null != getMainPanel().getNativeWidget()) {
            // isDrawerOpen is asked about the panel view itself rather than a gravity.
            return drawerLayout.isDrawerOpen(getMainPanel().getNativeWidget());
        }

        return false;
    }

    public void openDrawer(boolean isOpen) {
        if(null == drawerLayout) {
            return;
        }

        if(isOpen) {
            drawerLayout.openDrawer(Gravity.START);
        }
        else {
            // Closing uses closeDrawers, which closes every drawer in the layout, while opening
            // targets only the start edge.
            drawerLayout.closeDrawers();
        }
    }

    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(int flags) {
        getMainPanel().updateView(flags);
    }

    public static class DrawerPanel extends LinearPanel {
        public DrawerPanel(Context context, ISkin skin) {
            super(context, skin);
        }

        @Override
        public ViewGroup getNativeWidget() {
            // The native view is built once, on first request, and only when a view context is
            // available; until then null is returned.
            if(null == nativeWidget && null != getViewContext()) {
                nativeWidget = new DrawerPanelImpl(getViewContext(), this) {
                    @Override
                    public boolean onHoverEvent(MotionEvent event) {
                        return true;
                    }

                    @Override
                    public boolean onTouchEvent(MotionEvent event) {
                        return true;
                    }
                };
            }

            return nativeWidget;
        }


        /**
         * Adds nothing to LinearPanelImpl; the event overrides live in the anonymous subclass
         * above.
         */
        public class DrawerPanelImpl extends LinearPanel.LinearPanelImpl {
            public DrawerPanelImpl(Context context, DrawerPanel control) { super(context, control); }
        }
    }
}

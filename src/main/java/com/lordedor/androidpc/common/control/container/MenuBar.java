/*
 * Builds and drives a menu bar out of nested panels: a caption row with an app icon and title, a
 * horizontally scrolling panel of menu buttons, a workspace panel of extra buttons, and a toolbox
 * fold button. On phone skins it adds a file-menu panel and an overlay that slides in from the
 * right. The panel tree is assembled only when setFrameListener runs, and the skin decides which
 * of the three setup methods builds it. MenuBarPanel is the root panel; its native widget moves
 * the overlay while a finger drags, feeds touches to the GestureDetector that MenuBar listens to,
 * reorders panels on rotation and turns mouse-wheel scrolls into toolbox switching. MenuBar fields
 * hold the selected, hovered and remembered controls and the overlay state, and MenuBarTitle maps
 * file-menu controls to the titles that getCaptionText returns.
 */
package com.lordedor.androidpc.common.control.container;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.FramePanel;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.Mnemonic;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main panel of this Container is always a MenuBarPanel, created in the static factory below.
 * The class also serves as the GestureDetector listener for the phone layout, but only onFling
 * reports a gesture; every other callback returns false or does nothing.
 */
public class MenuBar extends Container implements  GestureDetector.OnGestureListener {
    /**
     * Holds the main title and the per-control titles added by setFileMenu; getCaptionText and
     * setCaptionText go through it, and destroy() nulls it.
     */
    private MenuBarTitle menuBarTitle;

    public static final int IGNORE = 1;
    public static final int CONTINUE = 0;

    public static final int CLOSE = 2;

    /**
     * Fling thresholds used by onFling: the finger must travel more than 120 px leftward, drift no
     * more than 250 px vertically, and move faster than 200 px per second horizontally.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MIN_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    public static final boolean INIT_SHOW_TOOLBOX = false;
    public static final boolean INIT_SHOW_TOOLBOX_FOR_TABLET = true;
    /**
     * Stays false until the root native widget first lays out with at least one item in itemPanel;
     * until then keyboardProc returns null for every key.
     */
    private boolean enableKeyboardProc = false;

    /**
     * Typed copy of getMainPanel(); the touch and layout code reads its drag fields (touchDownX,
     * touchHorizMove) through this reference.
     */
    private MenuBarPanel mainPanel = null;

    /**
     * Holds the top-level menu buttons that keyboard navigation walks through. In the phone layout
     * itemWorkspacePanel is nested inside it and addMenuItem keeps that nested panel last.
     */
    private LinearPanel itemPanel;

    private LinearPanel itemWorkspacePanel;

    private LinearPanel toolBoxBtnPanel;

    /**
     * Scrolls itemPanel sideways without a visible scrollbar in the toolbox and touch layouts; the
     * phone layout does not use it.
     */
    private HorizScrollPanel scrollPanel;

    private LauncherButton launcherButton = null;

    private ToolBoxButton showToolBoxButton;

    private LinearPanel controlPanel = null;

    private LinearPanel fileMenuItemPanel = null;

    private LinearPanel fileMenuPanel = null;

    private FileMenuButton fileMenuButton = null;

    private Button closeMenuButton = null;

    private CaptionPanel captionPanel;

    private CaptionLabel captionLabel = null;

    private LinearPanel menuUpperPanel;

    private LinearPanel menuPanel;

    private LinearPanel menuCombinePanel = null;

    /**
     * Created only by setupPanel_SimpleUI; it is an empty filler that fills the caption panel in
     * portrait and is detached again in landscape.
     */
    private LinearPanel tempPanel = null;


    private IControlListener controlListener;
    /**
     * Every menu button gets this listener instead of controlListener itself. It looks up
     * controlListener each time an action fires, so buttons added before setControlListener still
     * reach the listener set later, and a null listener simply drops the action.
     */
    private FakeControlListener fakeListener = new FakeControlListener();

    /**
     * The next three panels exist only after setupPanel_PhoneUI: a frame that stacks
     * phoneExpandLayout on top of phoneDefaultLayout, the row holding caption, items and file
     * menu.
     */
    private FramePanel phoneBaseLayout;
    private LinearPanel phoneDefaultLayout;
    private ExpandLayout phoneExpandLayout;
    /**
     * True while the overlay is fully open. While it is true, MenuBarPanelImpl stops offsetting
     * the overlay during drags and hands touches to the normal panel handling.
     */
    private boolean showExpandView = false;
    private boolean isFileMenuMode;

    public enum GestureState {
        Unknown,
        LeftFling,
        RightFling
    }

    /**
     * Created only in setupPanel_PhoneUI, together with phoneExpandLayout. gestureState goes back
     * to Unknown on every ACTION_DOWN and becomes LeftFling only inside onFling.
     */
    private GestureDetector gestureScanner = null;
    private GestureState gestureState = GestureState.Unknown;

    public interface OnExpandViewListener {
        public void onShow();
        public void onHide();
        public void onChangedView(IControl view);
    }
    private OnExpandViewListener onExpandViewListener;

    /**
     * selectedControl is a cache that getSelectedControl revalidates. The three prearranged fields
     * remember the last chosen control overall, within itemPanel and within the workspace panel,
     * so setShowToolBox can restore a selection after the toolbox was hidden.
     */
    private IControl selectedControl = null;
    private IControl hoveredControl = null;
    private IControl prearrangedSelectedItem = null;
    private IControl prearrangedSelectedItemInItemPanel = null;
    private IControl prearrangedSelectedItemInWorkspacePanel = null;
    private boolean showToolbox = false;

    private boolean isCroppedText = false;
    private ToolTip titleToolTip = null;

    /**
     * Touch mode value passed to showExpandView and returned by getExcludeExpandViewTouchMode;
     * hideExpandView resets it to 0.
     */
    private int excludeTouchMode = 0;


    /**
     * Creates every sub-panel but does not link them together; setFrameListener later picks a
     * setup method that builds the tree. mainPanel is linked back to this MenuBar first, so its
     * draw and layout callbacks can reach the fields assigned here.
     */
    public MenuBar(Context context, ISkin skin) {
        super(createMainPanel(context, skin));

        mainPanel = (MenuBarPanel)getMainPanel();
        mainPanel.initMenuBar(this);

        // Compares the view id of direct children only and returns the first match, so a button
        // inside a nested panel (the workspace panel in the phone layout) is not found through
        // this panel.
        itemPanel = new LinearPanel(context, skin){
            @Override
            public IView findById(int id) {
                for(int i = 0; i < getCount(); i++){
                    IView view = getAt(i);
                    if(view != null && view.getViewId() == id){
                        return view;
                    }
                }
                return null;
            }
        };

        itemWorkspacePanel = new LinearPanel(context, skin) {
            @Override
            public IView findById(int id) {
                for(int i = 0; i < getCount(); i++){
                    IView view = getAt(i);
                    if(view != null && view.getViewId() == id){
                        return view;
                    }
                }
                return null;
            }
        };
        toolBoxBtnPanel = new LinearPanel(context, skin);
        scrollPanel = new HorizScrollPanel(context, skin);
        showToolBoxButton = new ToolBoxButton(context, skin);
        controlPanel = new LinearPanel(context, skin);
        fileMenuPanel = new LinearPanel(context, skin);
        fileMenuItemPanel = new LinearPanel(context, skin);
        captionPanel = new CaptionPanel(context, skin, this);
        captionLabel = new CaptionLabel(context, skin, this);
        menuPanel = new LinearPanel(context, skin);
        menuCombinePanel = new LinearPanel(context, skin);
        menuUpperPanel = new LinearPanel(context, skin);

        menuBarTitle = new MenuBarTitle();

        skin.initDrawMenuBar(this);

        selectedControl = null;

        menuPanel.setControlMinimumHeight(skin.getMenuPanelDefaultMinHeight());

        showToolBoxButton.setContainerType(Attribute.ContainerType.MenuBarRootItemPanel);
        // Sets the fold button's icon to the hidden-toolbox state, matching showToolbox, which
        // starts as false.
        showToolBoxButton.setTouchShowToolbox(showToolbox);

    }

    /**
     * Static because it runs inside the super(...) argument, before any instance field exists. The
     * panel is horizontal, has drawing enabled so that MenuBarPanel.draw is called, and gets the
     * skin's minimum menu bar height.
     */
    private static MenuBarPanel createMainPanel(Context context, ISkin skin) {
        MenuBarPanel panel = new MenuBarPanel(context, skin);
        panel.setWillNotDraw(false);

        panel.setControlMinimumHeight(skin.getMenuBarDefaultMinHeight());

        panel.setVert(false);

        return panel;
    }

    /**
     * Returns true only for the native widget of a MenuBarPanel, that is, a MenuBarPanelImpl whose
     * owner is a MenuBarPanel; any other view returns false.
     */
    public static boolean isNativeWidget(View widget) {
        if (widget instanceof MenuBarPanel.MenuBarPanelImpl) {
            final MenuBarPanel.MenuBarPanelImpl menuBarPanelImpl = (MenuBarPanel.MenuBarPanelImpl)widget;
            if (menuBarPanelImpl.getOwner() instanceof MenuBarPanel) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true for any MenuBarPanel, not only the one owned by this menu bar; null returns
     * false.
     */
    public static boolean isNativeWidget(IControl control) {
        if (control == null) {
            return false;
        }

        return control instanceof MenuBarPanel;
    }

    /**
     * Finds the button's position in itemPanel using equals(); returns -1 for null or for a button
     * that is not a direct child, such as the file menu button.
     */
    private int getMenuButtonIndex(Button button) {
        if (button == null) {
            return -1;
        }

        int size = this.itemPanel.getCount();
        for (int idx = 0; idx < size; idx++) {
            if (this.itemPanel.getAt(idx).equals(button)) {
                return idx;
            }
        }

        return -1;
    }

    /**
     * Returns the next visible, enabled Button in a ring order in which the file menu button sits
     * between the last item and the first. With items A, B, C and file button F, the order is C to
     * F, F to A, A to B. Without F, C wraps to A. Items that are not buttons, are hidden or are
     * disabled are skipped. The result is null only when nothing qualifies and there is no file
     * button.
     */
    private Button getNextMenuButton(Button button) {
        if (button == null) {
            return null;
        }

        if (this.fileMenuButton != null && this.fileMenuButton.equals(button)) {
            for (IControl control : this.itemPanel.getItems()) {
                if (!(control instanceof Button)) {
                    continue;
                }

                if (control.getControlVisible() != View.VISIBLE) {
                    continue;
                }

                if (!control.getControlEnabled()) {
                    continue;
                }

                return (Button) control;
            }
        }

        // A button not found in itemPanel gives index -1, so this scan starts at index 0 and
        // returns the first eligible item.
        int size = this.itemPanel.getCount();
        int menuButtonIndex = this.getMenuButtonIndex(button);

        for (int idx = (menuButtonIndex+1); idx < size; idx++) {
            IControl control = this.itemPanel.getAt(idx);

            if (!(control instanceof Button)) {
                continue;
            }

            if (control.getControlVisible() != View.VISIBLE) {
                continue;
            }

            if (!control.getControlEnabled()) {
                continue;
            }

            return (Button) control;
        }

        // Reached after the last eligible item, so forward navigation lands on the file button
        // before wrapping to the front.
        if (this.fileMenuButton != null) {
            return this.fileMenuButton;
        }

        for (int idx = 0; idx < menuButtonIndex; idx++) {
            IControl control = this.itemPanel.getAt(idx);

            if (!(control instanceof Button)) {
                continue;
            }

            if (control.getControlVisible() != View.VISIBLE) {
                continue;
            }

            if (!control.getControlEnabled()) {
                continue;
            }

            return (Button) control;
        }

        return null;

    }

    /**
     * Mirror of getNextMenuButton: with items A, B, C and file button F, A goes to F, F goes to C
     * and C goes to B. Without a file button, A wraps to the last eligible item.
     */
    private Button getPrevMenuButton(Button button) {
        if (button == null) {
            return null;
        }

        int size = this.itemPanel.getCount();
        if (this.fileMenuButton != null && this.fileMenuButton.equals(button)) {
            for (int idx = (size-1); idx >= 0; idx--) {
                IControl control = itemPanel.getAt(idx);
                if (!(control instanceof Button)) {
                    continue;
                }

                if (control.getControlVisible() != View.VISIBLE) {
                    continue;
                }

                if (!control.getControlEnabled()) {
                    continue;
                }

                return (Button) control;
            }
        }

        int menuButtonIndex = getMenuButtonIndex(button);

        for (int idx = (menuButtonIndex-1); idx >= 0; idx--) {
            IControl control = this.itemPanel.getAt(idx);

            if (!(control instanceof Button)) {
                continue;
            }

            if (control.getControlVisible() != View.VISIBLE) {
                continue;
            }

            if (!control.getControlEnabled()) {
                continue;
            }

            return (Button) control;
        }

        if (this.fileMenuButton != null) {
            return this.fileMenuButton;
        }

        // Wraps to the end and stops just after the current index, so the current button is never
        // returned as its own predecessor.
        for (int idx = (size-1); idx > menuButtonIndex; idx--) {
            IControl control = this.itemPanel.getAt(idx);

            if (!(control instanceof Button)) {
                continue;
            }

            if (control.getControlVisible() != View.VISIBLE) {
                continue;
            }

            if (!control.getControlEnabled()) {
                continue;
            }

            return (Button) control;
        }

        return null;

    }


    /**
     * Compares by identity against the direct children of both item panels. On phone skins any
     * FileMenuButton also counts, because the file button lives in fileMenuPanel and would
     * otherwise be rejected. setHoverChild and setSelectedControl use this to reduce foreign
     * controls to null.
     */
    private boolean isChildControl(IControl control) {
        if (control == null) {
            return false;
        }

        if ((control.getSkin() != null) && (control.getSkin().isPhoneUI())) {
            if (control instanceof FileMenuButton) {
                return true;
            }
        }

        IControl child = null;

        for (int idx = 0; idx < this.itemPanel.getCount(); idx++) {
            try {
                child = this.itemPanel.getAt(idx);
            } catch (Exception ex) {

            }

            if (child != null && control == child) {
                return true;
            }
        }

        for (int idx = 0; idx < this.itemWorkspacePanel.getCount(); idx++) {
            try {
                child = this.itemWorkspacePanel.getAt(idx);
            } catch (Exception ex) {

            }

            if (child != null && control == child) {
                return true;
            }
        }

        return false;
    }

    /**
     * True once attachExpandView has put a view into the overlay. Since the overlay and the
     * gesture detector are both created only by the phone setup, this check also keeps non-phone
     * layouts away from the swipe code.
     */
    private boolean isReadyToExpandView() {
        Panel expandLayout = this.phoneExpandLayout;

        if (expandLayout == null) {
            return false;
        }

        if (expandLayout.getCount() >= 1) {
            return true;
        }

        return false;
    }

    /**
     * Builds the caption icon label. It reports SmallImage when the skin bitmap is square (48x48)
     * and ImageText otherwise (96x48). The margin and padding overrides ignore their arguments and
     * apply zero, so no later caller can add spacing around the icon. On a density change the
     * bitmap is reloaded before super handles the change. Returns null without a skin.
     */
    private IControl makeAppIconControl() {
        if (getSkin() == null)
            return null;

        Label icon = new Label(getViewContext(), getSkin()) {
            @Override
            public Attribute.Type getType() {
                Bitmap captionIconBitmap = getSkin().getCaptionIconBitmap();

                if(captionIconBitmap.getHeight() == captionIconBitmap.getWidth()) {
                    return Attribute.Type.SmallImage;
                } else {
                    return Attribute.Type.ImageText;
                }
            }

            @Override
            public void onChangedDensity() {
                setBitmap(getSkin().getCaptionIconBitmap());
                super.onChangedDensity();
            }

            @Override
            public void setControlMargin(int left, int top, int right, int bottom) {
                super.setControlMargin(0, 0, 0, 0);
            }

            @Override
            public void setControlPadding(int left, int top, int right, int bottom) {
                super.setControlPadding(0, 0, 0, 0);
            }

        };
        icon.setControlMargin(0, 0, 0, 0);
        icon.setControlPadding(0, 0, 0, 0);
        icon.setFrameListener(getFrameListener());
        icon.setBitmap(getSkin().getCaptionIconBitmap());
        icon.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        return icon;
    }

    /**
     * Root panel of the menu bar. touchDownX is the x position of the current drag's ACTION_DOWN,
     * and touchHorizMove is the doubled leftward drag distance that onLayout turns into the
     * overlay's left edge.
     */
    public static class MenuBarPanel extends LinearPanel {
        public MenuBarPanel(Context context, ISkin skin) {
            super(context, skin);
        }

        private int touchHorizMove = 0;
        private int touchDownX = 0;

        public MenuBar menuBar = null;

        /**
         * The back-reference is stored only if the native widget can be created; without it draw,
         * layout, touch and configuration handling see menuBar as null and do nothing.
         */
        public void initMenuBar(MenuBar menuBar){
            MenuBarPanelImpl impl = (MenuBarPanelImpl)getNativeWidget();
            if(impl == null){
                return;
            }
            this.menuBar = menuBar;

        }

        @Override
        public void destroy() {
            super.destroy();

            menuBar = null;
        }

        /**
         * Painting is handed entirely to skin.drawMenuBar and super.draw is not called here; a
         * null canvas, a missing back-reference or a missing skin skips drawing.
         */
        @Override
        public void draw(Canvas canvas) {
            if (canvas == null) {
                return;
            }

            if (menuBar == null)
                return;

            if (getSkin() == null)
                return;

            getSkin().drawMenuBar(menuBar, canvas);

        }

        @Override
        public ViewGroup getNativeWidget() {
            if (nativeWidget == null && getViewContext() != null) {
                nativeWidget = new MenuBarPanelImpl(getViewContext(), this);
            }
            return nativeWidget;
        }

        /**
         * Native widget of MenuBarPanel. It uses its owner's back-reference to reach MenuBar's
         * private panels and flags.
         */
        public class MenuBarPanelImpl extends LinearPanel.LinearPanelImpl {

            public MenuBarPanelImpl(Context context, MenuBarPanel owner) {
                super(context, owner);
            }

            /**
             * After the normal layout, places the phone overlay. While it is hidden, its left edge
             * is width minus touchHorizMove, clamped at 0. With width 720: no drag gives 720
             * (fully off screen), a 200 px drag gives touchHorizMove 400 and edge 320, and a 400
             * px drag gives 800, clamped to 0. Once open, the overlay covers the whole bar from x
             * 0.
             */
            @Override
            public void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);

                MenuBarPanel panel = (MenuBarPanel)this.getOwner();

                if (panel == null) {
                    return;
                }

                ISkin skin = panel.getSkin();

                if (skin == null) {
                    return;
                }

                if (panel.menuBar == null) {
                    return;
                }

                int width = (r - l);
                int height = (b - t);


                if (skin.isPhoneUI()){
                    if (panel.menuBar.phoneExpandLayout != null){
                        int expandX = 0;
                        
                        if (panel.menuBar.showExpandView == false) {
                            expandX = width - panel.touchHorizMove;
                            if (expandX < 0) {
                                expandX = 0;
                            }
                        }

                        panel.menuBar.phoneExpandLayout.layout(expandX, 0, width, height);
                    }
                }

                // Keyboard handling stays off until a layout pass sees at least one menu item;
                // after that the flag is never cleared here.
                if (panel.menuBar.itemPanel.getCount() != 0) {
                    panel.menuBar.enableKeyboardProc = true;
                }

            }

            /**
             * Drives the phone swipe-to-open overlay. If the overlay is already open or holds no
             * view, touches go to the normal panel handling. Otherwise a left fling opens it at
             * once; if not, ACTION_UP opens it when the doubled drag distance exceeds half the
             * measured width and closes it otherwise. From this point on every event is consumed.
             */
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                MenuBarPanel panel = (MenuBarPanel) this.getOwner();
                if (panel == null) {
                    return false;
                }

                if (panel.menuBar == null){
                    return false;
                }

                MenuBar menuBar = panel.menuBar;

                GestureDetector gestureScanner = menuBar.gestureScanner;

                // Reset before any early return, so a LeftFling from an earlier gesture can never
                // open the overlay on a new one.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    menuBar.gestureState = GestureState.Unknown;
                }

                if (menuBar.showExpandView == true || menuBar.isReadyToExpandView() == false) {
                    return super.onTouchEvent(event);
                }

                // The detector sees every event first, including ACTION_DOWN, so onFling can
                // compare the down and up events of the same gesture.
                if (gestureScanner.onTouchEvent(event) == true) {
                    if (menuBar.gestureState == GestureState.LeftFling) {
                        menuBar.showExpandView(menuBar.getExcludeExpandViewTouchMode());
                        return true;
                    }

                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        menuBar.gestureState = GestureState.Unknown;
                        panel.touchDownX = (int)event.getX();
                        break;
                    // Rightward movement gives a negative distance, which is clamped to 0 so the
                    // overlay never moves past its hidden position. Layout is requested only when
                    // the value changes, to avoid a layout pass on each identical move.
                    case MotionEvent.ACTION_MOVE: {
                        int x = panel.touchDownX - (int) event.getX();
                        x *= 2;
                        if (x < 0)
                            x = 0;
                        if (panel.touchHorizMove != x) {
                            panel.touchHorizMove = x;
                            this.requestLayout();
                        }
                    }
                    break;
                    // Not clamped here: with measured width 720, lifting after 200 px left gives
                    // 400, which is more than 360, so the overlay opens; 150 px gives 300 and it
                    // closes. A rightward release is negative and always closes it.
                    case MotionEvent.ACTION_UP: {
                        panel.touchHorizMove = panel.touchDownX - (int) event.getX();
                        panel.touchHorizMove *= 2;
                        if (this.getMeasuredWidth()/2 < panel.touchHorizMove) {
                            menuBar.showExpandView(menuBar.getExcludeExpandViewTouchMode());
                        } else {
                            menuBar.hideExpandView();
                        }
                    }
                    break;
                }

                return true;
            }

            /**
             * Rebuilds the row arrangement after rotation or other configuration changes. Phone
             * skins only reset the default row height. Toolbox and touch skins move controlPanel
             * into the upper caption row in portrait and back into the menu row otherwise. Each
             * add first scans the target panel, so repeated changes never insert controlPanel
             * twice.
             */
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                super.onConfigurationChanged(newConfig);

                MenuBarPanel panel = (MenuBarPanel)getOwner();

                if (MenuBarPanel.this.getSkin().isPhoneUI()) {
                    panel.menuBar.phoneDefaultLayout.setHeight( MenuBarPanel.this.getSkin().getTitleBarRangeHeight() );
                } else if (MenuBarPanel.this.getSkin().isToolBoxUI()) {
                    boolean addFlag = true;
                    if(panel.menuBar.toolBoxBtnPanel != null) {
                        int l = 0;
                        int r = 0;
                        // In portrait l and r stay 0, so the fold-button panel loses its side
                        // margin; in other orientations the gap goes on the right, or on the left
                        // for RTL.
                        if(newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
                            if(RTLUtils.isRTLLayout(MenuBarPanel.this.getViewContext())){
                                l = MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight);
                                r = 0;
                            } else {
                                l = 0;
                                r = MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight);
                            }
                        }

                        panel.menuBar.toolBoxBtnPanel.setControlMargin(l, 0, r, 0);
                    }
                    // Portrait: controlPanel leaves the menu row and joins the upper row next to
                    // the caption, with both set to match the parent height.
                    if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        panel.menuBar.menuPanel.detach(panel.menuBar.controlPanel);
                        panel.menuBar.controlPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        panel.menuBar.captionPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        int newHorizAlignChildren = RTLUtils.isRTLLayout(MenuBarPanel.this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
                        panel.menuBar.captionPanel.setHorizAlignChildren(newHorizAlignChildren);
                        panel.menuBar.captionLabel.setGravity(Gravity.CENTER_VERTICAL);
                        panel.menuBar.captionLabel.setControlHorizAlign(Gravity.LEFT);
                        LinearLayout newLayout = (LinearLayout) panel.menuBar.menuUpperPanel.getNativeWidget();
                        newHorizAlignChildren = RTLUtils.isRTLLayout(MenuBarPanel.this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
                        newLayout.setHorizontalGravity(newHorizAlignChildren);
                        for(int i = 0; i < panel.menuBar.menuUpperPanel.getCount(); i++) {
                            if(panel.menuBar.menuUpperPanel.getAt(i).equals(panel.menuBar.controlPanel)) {
                                addFlag = false;
                                break;
                            }
                        }
                        if(addFlag) {
                            panel.menuBar.menuUpperPanel.add(panel.menuBar.controlPanel);
                        }
                    }
                    else{
                        // Landscape: controlPanel goes back to the end of the menu row, and the
                        // upper row and caption keep leading-edge alignment.
                        panel.menuBar.menuUpperPanel.detach(panel.menuBar.controlPanel);
                        int newHorizAlignChildren = RTLUtils.isRTLLayout(MenuBarPanel.this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
                        panel.menuBar.menuUpperPanel.setHorizAlignChildren(newHorizAlignChildren);
                        newHorizAlignChildren = RTLUtils.isRTLLayout(MenuBarPanel.this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
                        panel.menuBar.captionPanel.setHorizAlignChildren(newHorizAlignChildren);

                        panel.menuBar.captionLabel.setControlHorizAlign(Gravity.LEFT);

                        for(int i = 0; i < panel.menuBar.menuPanel.getCount(); i++) {
                            if(panel.menuBar.menuPanel.getAt(i).equals(panel.menuBar.controlPanel)) {
                                addFlag = false;
                                break;
                            }
                        }
                        if(addFlag) {
                            panel.menuBar.menuPanel.add(panel.menuBar.controlPanel);
                        }
                    }
                } else if (MenuBarPanel.this.getSkin().isTouchUI()) {
                    boolean addFlag = true;
                    if(panel.menuBar.toolBoxBtnPanel != null) {
                        int l;
                        int r;
                        if(RTLUtils.isRTLLayout(MenuBarPanel.this.getViewContext())){
                            l = MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight);
                            r = 0;
                        } else {
                            l = 0;
                            r = MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight);
                        }

                        panel.menuBar.toolBoxBtnPanel.setControlMargin(l,
                                MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginTop),
                                r,
                                MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginBottom));
                    }
                    // The workspace panel's gap goes on the leading side, the reverse of the
                    // fold-button panel above, so the two groups are separated from each other.
                    if (panel.menuBar.itemWorkspacePanel!=null) {
                        int l;
                        int r;
                        if(RTLUtils.isRTLLayout(MenuBarPanel.this.getViewContext())){
                            l = 0;
                            r = MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft);
                        } else {
                            l = MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft);
                            r = 0;
                        }

                        panel.menuBar.itemWorkspacePanel.setControlMargin(l,
                                MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginTop),
                                r,
                                MenuBarPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarCaptionPanelMarginBottom));
                    }
                    
                    if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        panel.menuBar.menuPanel.detach(panel.menuBar.controlPanel);
                        panel.menuBar.captionPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        panel.menuBar.captionPanel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        panel.menuBar.controlPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());

                        // After the loop, index equals the count only when tempPanel is not yet a
                        // child, which is the case in which it gets added.
                        int index;
                        for(index = 0; index < panel.menuBar.captionPanel.getCount(); index++) {
                            if(panel.menuBar.captionPanel.getAt(index).equals(panel.menuBar.tempPanel)) {
                                break;
                            }
                        }
                        if(index == panel.menuBar.captionPanel.getCount()) {
                            panel.menuBar.captionPanel.add(panel.menuBar.tempPanel);
                        }

                        for(int i = 0; i < panel.menuBar.menuUpperPanel.getCount(); i++) {
                            if(panel.menuBar.menuUpperPanel.getAt(i).equals(panel.menuBar.controlPanel)) {
                                addFlag = false;
                                break;
                            }
                        }
                        if(addFlag) {
                            panel.menuBar.menuUpperPanel.add(panel.menuBar.controlPanel);
                        }
                    } else{
                        // Landscape on touch skins: captionPanel is detached and inserted again at
                        // index 0 with wrap-content size, so the caption stays first in the upper
                        // row once tempPanel and controlPanel are removed from it.
                        panel.menuBar.captionPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

                        panel.menuBar.captionPanel.detach(panel.menuBar.tempPanel);
                        panel.menuBar.controlPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
                        panel.menuBar.menuUpperPanel.detach(panel.menuBar.controlPanel);

                        panel.menuBar.menuUpperPanel.detach(panel.menuBar.captionPanel);
                        int newHorizAlignChildren                            = RTLUtils.isRTLLayout(MenuBarPanel.this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
                        panel.menuBar.menuUpperPanel.setHorizAlignChildren(newHorizAlignChildren);
                        panel.menuBar.menuUpperPanel.insert(0, panel.menuBar.captionPanel, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        panel.menuBar.captionPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        newHorizAlignChildren = RTLUtils.isRTLLayout(MenuBarPanel.this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
                        panel.menuBar.captionPanel.setHorizAlignChildren(newHorizAlignChildren);
                        panel.menuBar.captionLabel.setControlHorizAlign(Gravity.LEFT);
                        
                        for(int i = 0; i < panel.menuBar.menuPanel.getCount(); i++) {
                            if(panel.menuBar.menuPanel.getAt(i).equals(panel.menuBar.controlPanel)) {
                                addFlag = false;
                                break;
                            }
                        }
                        if(addFlag) {
                            panel.menuBar.menuPanel.add(panel.menuBar.controlPanel);
                        }
                    }
                }
            }

            /**
             * Turns mouse-wheel scrolling over the menu bar into toolbox paging: a negative
             * vertical axis value selects the next toolbox and zero or a positive value the
             * previous one, and any open popup is then closed. Other generic events, or a missing
             * frame listener, are handled as before.
             */
            @Override
    		public boolean onGenericMotionEvent(MotionEvent event) {
    			if (event == null) {
    				return false;
    			}

    			MenuBarPanel panel = (MenuBarPanel)getOwner();
    			if (panel == null) {
    				return false;
    			}

    			IFrameListener frameListener = panel.getFrameListener();
            	if (frameListener == null) {
                	return false;
            	}

    			if (((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) && (event.getAction() == MotionEvent.ACTION_SCROLL)) {
					float value = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
			    	if (value < 0.0f) {
			            frameListener.onNextToolBox();
			    	} else {
						frameListener.onPrevToolBox();
			    	}	
	                frameListener.closePopup();	
	                						
    				return true;
    			} else {
    				return super.onGenericMotionEvent(event);
    			}
            }

        }
    }

    /**
     * Builds the layout used for toolbox skins and as the fallback: mainPanel holds a vertical
     * menuCombinePanel with the upper caption row above a menu row of launcher button, scrolling
     * item panel and controlPanel (workspace items, then separator and fold button). In portrait
     * controlPanel is moved into the upper row instead. Does nothing without a skin.
     */
    private void setupPanel() {
        ISkin skin = this.getSkin();
        if(skin == null) {
            return;
        }

        // Orientation is read once here; later rotations are handled by
        // MenuBarPanelImpl.onConfigurationChanged.
        boolean isLandscape = this.getViewContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        launcherButton = new LauncherButton(this.getViewContext(), skin);

        launcherButton.setContainerType(Attribute.ContainerType.MenuBarRootItemPanel);

        controlPanel.setVert(false);
        controlPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        controlPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        controlPanel.setHorizAlignChildren(Gravity.RIGHT);
        controlPanel.setVertAlignChildren(Gravity.CENTER_VERTICAL);

        menuUpperPanel.setVert(false);
        menuUpperPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        menuUpperPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ((LinearLayout) menuUpperPanel.getNativeWidget()).setVerticalGravity(Gravity.CENTER_VERTICAL);

        int newHorizAlignChildren = RTLUtils.isRTLLayout(this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
        menuUpperPanel.setHorizAlignChildren(newHorizAlignChildren);

        captionPanel.setVert(false);
        captionPanel.setControlMargin(0, 0, 0, 0);
        captionPanel.setControlMinimumHeight(skin.getTitleBarRangeHeight());

        captionPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        captionPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        newHorizAlignChildren = RTLUtils.isRTLLayout(this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
        captionPanel.setHorizAlignChildren(newHorizAlignChildren);

        captionLabel.setContainerType(Attribute.ContainerType.MenuBarRootItemPanel);
        captionLabel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        captionLabel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        captionLabel.setGravity(Gravity.CENTER_VERTICAL);
        captionLabel.setCaption(" ");
        captionPanel.setVertAlignChildren(Gravity.CENTER_VERTICAL);
        captionPanel.add(makeAppIconControl());
        captionPanel.add(captionLabel);
        menuUpperPanel.add(captionPanel);

        menuPanel.setVert(false);
        menuPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        menuPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        menuCombinePanel.setVert(true);
        menuCombinePanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        menuCombinePanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        itemPanel.setVert(false);
        itemPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        itemPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        itemPanel.setControlHorizAlign(Attribute.HorizAlign.Left.getValue());

        itemWorkspacePanel.setVert(false);
        itemWorkspacePanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemWorkspacePanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemWorkspacePanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());

        scrollPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        scrollPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        scrollPanel.setVisibleScroll(false);

        toolBoxBtnPanel.setVert(false);
        toolBoxBtnPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        toolBoxBtnPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        toolBoxBtnPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        int l;
        int r;
        // The skin's right-margin size goes on the trailing side: the right edge in left-to-right
        // layouts and the left edge in RTL, while the top and bottom margins are kept.
        if(RTLUtils.isRTLLayout(this.getViewContext())){
            l = skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight);
            r = 0;
        } else {
            l = 0;
            r = skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight);
        }

        toolBoxBtnPanel.setControlMargin(l, toolBoxBtnPanel.getControlMarginTop(), r, toolBoxBtnPanel.getControlMarginBottom());

        Separator separator = new Separator(showToolBoxButton.getViewContext(), showToolBoxButton.getSkin());
        separator.setVert(true);
        separator.setContainerType(Attribute.ContainerType.MenuBarRoot);
        toolBoxBtnPanel.add(separator);
        toolBoxBtnPanel.add(showToolBoxButton);

        // itemPanel becomes the scrolled content, so a long list of menu buttons scrolls sideways
        // instead of pushing controlPanel off the row.
        scrollPanel.setMainPanel(itemPanel);

        controlPanel.add(itemWorkspacePanel);
        controlPanel.add(toolBoxBtnPanel);

        menuPanel.add(launcherButton);
        menuPanel.add(scrollPanel);
        menuPanel.add(controlPanel);

        menuCombinePanel.add(menuUpperPanel);
        menuCombinePanel.add(menuPanel);

        // Portrait start-up matches what onConfigurationChanged does for portrait, so the first
        // layout and later rotations agree.
        if (!isLandscape) {
            menuPanel.detach(controlPanel);
            captionPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            captionPanel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            newHorizAlignChildren = RTLUtils.isRTLLayout(this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
            captionPanel.setHorizAlignChildren(newHorizAlignChildren);
            menuUpperPanel.add(controlPanel);
            newHorizAlignChildren = RTLUtils.isRTLLayout(this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
            menuUpperPanel.setHorizAlignChildren(newHorizAlignChildren);
        }


        mainPanel.add(menuCombinePanel);

    }

    /**
     * See the fakeListener field; the constructor is private so only MenuBar creates it.
     */
    public class FakeControlListener implements IControlListener {
        private FakeControlListener() {
        }

        @Override
        public void doActor(String action, IControl control) {
            if (MenuBar.this.getControlListener() == null) return;
            
            MenuBar.this.getControlListener().doActor(action, control);
        }
    }

    /**
     * Builds the layout for touch skins. A new menuUpperPanel replaces the one from the
     * constructor, and tempPanel is created here. mainPanel itself turns vertical and holds the
     * upper caption row and the menu row directly, without menuCombinePanel. In portrait
     * controlPanel moves into the upper row and tempPanel fills the caption panel.
     */
    private void setupPanel_SimpleUI() {
        ISkin skin = getSkin();
        if(skin == null) {
            return;
        }

        boolean isLandscape = this.getViewContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        menuUpperPanel = new LinearPanel(this.getViewContext(), skin);

        tempPanel = new LinearPanel(this.getViewContext(), skin);

        controlPanel.setVert(true);
        controlPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        controlPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        controlPanel.setHorizAlignChildren(Gravity.RIGHT);
        controlPanel.setVertAlignChildren(Gravity.CENTER_VERTICAL);

        menuUpperPanel.setVert(false);
        menuUpperPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        menuUpperPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ((LinearLayout) menuUpperPanel.getNativeWidget()).setHorizontalGravity(Gravity.LEFT);
        int newHorizAlignChildren = RTLUtils.isRTLLayout(this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
        menuUpperPanel.setHorizAlignChildren(newHorizAlignChildren);

        captionPanel.setVert(false);
        captionPanel.setControlMargin(0, 0, 0, 0);
        captionPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        captionPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        newHorizAlignChildren = RTLUtils.isRTLLayout(this.getViewContext()) ? Gravity.RIGHT : Gravity.LEFT;
        captionPanel.setHorizAlignChildren(newHorizAlignChildren);

        captionLabel.setGravity(Gravity.CENTER_VERTICAL);

        launcherButton = new LauncherButton(this.getViewContext(), skin);
        launcherButton.setContainerType(Attribute.ContainerType.MenuBarRootItemPanel);

        captionLabel.setContainerType(Attribute.ContainerType.MenuBarRootItemPanel);
        captionLabel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        captionLabel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        captionLabel.setControlHorizAlign(Gravity.LEFT);
        captionLabel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());

        captionLabel.setCaption(" ");

        menuPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        menuPanel.setVertAlignChildren(Gravity.CENTER);

        itemPanel.setVert(false);
        itemPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        itemPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        itemPanel.setControlHorizAlign(Attribute.HorizAlign.Left.getValue());
        itemPanel.setControlMargin(skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft),
                0,
                skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight)
                ,0);

        scrollPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        scrollPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        scrollPanel.setVisibleScroll(false);

        tempPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tempPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        captionPanel.add(makeAppIconControl());
        captionPanel.add(captionLabel);

        itemWorkspacePanel.setVert(false);
        itemWorkspacePanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemWorkspacePanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        itemWorkspacePanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        int itemWorkspacePanelMarginLeft;
        int itemWorkspacePanelMarginRight;
        // Workspace items get their gap on the leading side: the left margin for left-to-right
        // layouts and the right margin for RTL.
        if(RTLUtils.isRTLLayout(this.getViewContext())){
            itemWorkspacePanelMarginLeft = 0;
            itemWorkspacePanelMarginRight = skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight);
        } else {
            itemWorkspacePanelMarginLeft = skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft);
            itemWorkspacePanelMarginRight = 0;
        }
                itemWorkspacePanel.setControlMargin(itemWorkspacePanelMarginLeft,
                        skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginTop),
                        itemWorkspacePanelMarginRight,
                        skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginBottom));

        toolBoxBtnPanel.setVert(false);
        toolBoxBtnPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        toolBoxBtnPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        toolBoxBtnPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());

        int l;
        int r;
        // The fold-button panel's gap goes on the trailing edge; note the RTL branch uses the
        // left-margin size and the LTR branch the right-margin size.
        if(RTLUtils.isRTLLayout(this.getViewContext())){
            l = skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft);
            r = 0;

        } else {
            l = 0;
            r = skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight);
        }

                toolBoxBtnPanel.setControlMargin(l,
                        skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginTop),
                        r,
                        skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginBottom));

        Separator separator = new Separator(showToolBoxButton.getViewContext(), showToolBoxButton.getSkin());
        separator.setVert(true);
        separator.setUsePadding(false);
        separator.setContainerType(Attribute.ContainerType.Frame);
        showToolBoxButton.setContainerType(Attribute.ContainerType.MenuBarRootItemPanel);
        showToolBoxButton.setControlVertAlign(Attribute.VertAlign.Bottom.getValue());

        toolBoxBtnPanel.add(separator);
        toolBoxBtnPanel.add(showToolBoxButton);

        scrollPanel.add(itemPanel);

        // controlPanel was made vertical at the top of this method and is horizontal again before
        // its children are added, so workspace items and the fold button sit side by side.
        controlPanel.setVert(false);

        controlPanel.add(itemWorkspacePanel);
        controlPanel.add(toolBoxBtnPanel);

        menuUpperPanel.add(captionPanel);

        menuPanel.setVert(false);
        menuPanel.add(launcherButton);
        menuPanel.add(scrollPanel);
        menuPanel.add(controlPanel);

        if (!isLandscape) {
            menuPanel.detach(controlPanel);
            captionPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            captionPanel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            captionPanel.add(tempPanel);
            menuUpperPanel.add(controlPanel);
        }

        // The same skin size is used on both sides, giving the whole bar symmetric horizontal
        // insets.
        mainPanel.setControlMargin(skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight),
                0,
                skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight),
                0);

        mainPanel.setVert(true);

        mainPanel.add(menuUpperPanel);
        mainPanel.add(menuPanel);
    }

    /**
     * Builds the phone layout: a frame holding a horizontal default row (caption inside
     * controlPanel, then item buttons with the workspace panel nested last, the file menu button
     * panel and the hidden file-menu item panel) with the swipe overlay stacked on top. It also
     * creates the gesture detector, which exists only in this layout.
     */
    private void setupPanel_PhoneUI() {
        ISkin skin = getSkin();
        if(skin == null) {
            return;
        }

        gestureScanner = new GestureDetector(this.getViewContext(), this);

        phoneBaseLayout = new FramePanel(this.getViewContext(), this.getSkin());
        phoneBaseLayout.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        phoneBaseLayout.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        phoneDefaultLayout = new LinearPanel(this.getViewContext(), skin);
        phoneDefaultLayout.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        phoneDefaultLayout.setControlHeight(skin.getTitleBarRangeHeight());
        phoneDefaultLayout.setVert(false);
        
        // Padding left and right are swapped when the root panel is laid out right to left, so the
        // skin's leading padding stays on the leading edge.
        if (mainPanel.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            phoneDefaultLayout.setControlPadding(skin.getSize(SizeInfo.Type.MenuBarPaddingRight),
                                                skin.getSize(SizeInfo.Type.MenuBarPaddingTop),
                                                skin.getSize(SizeInfo.Type.MenuBarPaddingLeft),
                                                skin.getSize(SizeInfo.Type.MenuBarPaddingBottom));	
        } else {
            phoneDefaultLayout.setControlPadding(skin.getSize(SizeInfo.Type.MenuBarPaddingLeft),
                                                skin.getSize(SizeInfo.Type.MenuBarPaddingTop),
                                                skin.getSize(SizeInfo.Type.MenuBarPaddingRight),
                                                skin.getSize(SizeInfo.Type.MenuBarPaddingBottom));
        }

        // CaptionPanel (상단 메뉴바에 여백)
        captionPanel.setVert(false);
        captionPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        captionPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        captionPanel.setControlMinimumHeight(skin.getTitleBarRangeHeight());
        captionPanel.setControlMargin(skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft),
                                     0,
                                     skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight),
                                     0);

        controlPanel.setVert(false);
        controlPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        controlPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        controlPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());

        itemPanel.setVert(false);
        itemPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());

        itemWorkspacePanel.setVert(false);
        itemWorkspacePanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemWorkspacePanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemWorkspacePanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());

        fileMenuPanel.setVert(true);
        fileMenuPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        fileMenuPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        fileMenuPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());

        fileMenuItemPanel.setVert(true);
        fileMenuItemPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        fileMenuItemPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        fileMenuItemPanel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        // Hidden until setFileMenuMode(true) shows it.
        fileMenuItemPanel.setControlVisible(View.GONE);

        menuPanel.setVert(false);
        menuPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // PhoneExpandLayout
        phoneExpandLayout = new ExpandLayout(this.getViewContext(), skin);
        phoneExpandLayout.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        phoneExpandLayout.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        phoneExpandLayout.setWillNotDraw(false);
        phoneExpandLayout.setVert(false);
        // Consuming every touch on the overlay stops taps from falling through to the default row
        // stacked beneath it in the frame.
        phoneExpandLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 터치 이벤트를 소비한다.
                return true;
            }
        });

        // 구성
        controlPanel.add(captionPanel);
        // The workspace panel goes in as the first and only item; addMenuItem later inserts menu
        // buttons in front of it.
        itemPanel.add(itemWorkspacePanel);
        menuPanel.add(itemPanel);
        phoneDefaultLayout.add(controlPanel);
        phoneDefaultLayout.add(menuPanel);
        phoneDefaultLayout.add(fileMenuPanel);
        phoneDefaultLayout.add(fileMenuItemPanel);
        phoneBaseLayout.add(phoneDefaultLayout);
        phoneBaseLayout.add(phoneExpandLayout);

        mainPanel.add(phoneBaseLayout);
    }

    /**
     * Appends a control to itemPanel. On phone skins the nested workspace panel is detached and
     * added again, so [A, W] plus B becomes [A, B, W]. A Button with both a bitmap and a caption
     * shows only its icon, and its actions go through fakeListener. Null is ignored.
     */
    public void addMenuItem(IControl control) {
        if (control == null) {
            return;
        }

        if (this.getSkin().isPhoneUI()) {
            itemPanel.detach(itemWorkspacePanel);
            itemPanel.add(control);
            itemPanel.add(itemWorkspacePanel);
        } else {
            itemPanel.add(control);
        }

        if ((control instanceof Button)) {
            Button button = (Button) control;
            if (button.getBitmap() != null && button.getCaption() != null) {
                button.setVisibleCaption(false);
            }

            button.setControlListener(this.fakeListener);
        }

    }

    /**
     * Appends a control to the workspace panel. On touch and toolbox skins a Button's layout
     * gravity becomes right-aligned combined with its vertical alignment, for either linear or
     * frame layout params. Buttons with both icon and caption show only the icon, and their
     * actions go through fakeListener.
     */
    public void addWorkspaceMenuItem(IControl control) {
        if (control == null) {
            return;
        }

        if ((control.getSkin().isTouchUI() || control.getSkin().isToolBoxUI()) && (control instanceof Button)) {
            Button button = (Button) control;
            ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lParam = (LinearLayout.LayoutParams) layoutParams;
                lParam.gravity = Gravity.RIGHT | control.getControlVertAlign();
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams lParam = (FrameLayout.LayoutParams) layoutParams;
                lParam.gravity = Gravity.RIGHT | control.getControlVertAlign();
            }
            button.setLayoutParams(layoutParams);
        }

        this.itemWorkspacePanel.add(control);

        if ((control instanceof Button)) {
            Button button = (Button) control;
            if (button.getBitmap() != null && button.getCaption() != null) {
                button.setVisibleCaption(false);
            }

            button.setControlListener(this.fakeListener);
        }
    }

    /**
     * Puts a view into the phone overlay, replacing any previous one. A view already present (by
     * equals) is ignored, so the listener is not told twice. Otherwise the listener sees
     * onChangedView(null) from dettachExpandView, then onChangedView(view). The view gets a
     * density refresh before it is added, and the overlay is redrawn only if it is currently open.
     */
    public void attachExpandView(IControl view) {
        Panel expandLayout = this.phoneExpandLayout;

        if (expandLayout == null) {
            return;
        }

        if (view == null) {
            return;
        }

        for (IControl control : expandLayout.getItems()) {
            if (control.equals(view)) {
                return;
            }
        }

        dettachExpandView();
        view.onChangedDensity();
        expandLayout.add(view);

        if (isShowExpandView() == true) {
            expandLayout.invalidateView();
        }

        if (onExpandViewListener != null) {
            onExpandViewListener.onChangedView(view);
        }

    }

    /**
     * Passes the resource change on to the file button, the overlay and the title cache (which
     * drops titles that were loaded by id). On phone skins a selected button is deselected and
     * file-menu mode is left.
     */
    @Override
    public void changeResource() {
        super.changeResource();

        if (fileMenuButton != null) {
            fileMenuButton.changeResource();
        }

        if (phoneExpandLayout != null) {
            phoneExpandLayout.changeResource();
        }

        if (menuBarTitle != null) {
            menuBarTitle.changeResource();
        }

        if ((getSkin().isPhoneUI()) && (getSelectedControl() != null)) {
            ((Button)getSelectedControl()).setSelected(false);
            setFileMenuMode(false);
        }

        invalidateView();
    }

    public void closeActivity() {
        getFrameListener().closeActivity();
    }

    /**
     * Tears down the tree in three stages: every sub-panel is detached from its parent,
     * super.destroy() runs, and then each field is destroyed on its own and set to null.
     * phoneBaseLayout is only cleared, not destroyed. The gesture detector and the selection,
     * hover and listener references are dropped last.
     */
    @Override
    public void destroy() {
        DebugLog.d("Control", "MenuBar::destroy call !!!");
        if (scrollPanel != null) {
            scrollPanel.detachMainPanel();
        }

        if (controlPanel != null) {
            controlPanel.detach(captionPanel);
            controlPanel.detach(itemWorkspacePanel);
            controlPanel.detach(toolBoxBtnPanel);
        }

        if ( menuPanel != null ) {
            menuPanel.detach(launcherButton);
            menuPanel.detach(scrollPanel);
            menuPanel.detach(controlPanel);
        }

        if (menuCombinePanel != null) {
            menuCombinePanel.detach(menuUpperPanel);
            menuCombinePanel.detach(menuPanel);
        }

        if (menuUpperPanel != null) {
            menuUpperPanel.detach(captionPanel);
            menuUpperPanel.detach(controlPanel);
        }

        if ( mainPanel != null ) {
            mainPanel.detach(menuCombinePanel);
            mainPanel.detach(menuPanel);
        }

        if ( phoneDefaultLayout != null ) {
            phoneDefaultLayout.detach(menuPanel);
        }

        if (toolBoxBtnPanel != null) {
            toolBoxBtnPanel.detach(showToolBoxButton);
        }

        super.destroy();

        if(launcherButton != null) {
            launcherButton.destroy();
            launcherButton = null;
        }

        if(showToolBoxButton != null) {
            showToolBoxButton.destroy();
            showToolBoxButton = null;
        }

        if(itemPanel != null) {
            itemPanel.destroy();
            itemPanel = null;
        }

        if(itemWorkspacePanel != null) {
            itemWorkspacePanel.destroy();
            itemWorkspacePanel = null;
        }

        if(toolBoxBtnPanel != null) {
            toolBoxBtnPanel.destroy();
            toolBoxBtnPanel = null;
        }

        if(scrollPanel != null) {
            scrollPanel.destroy();
            scrollPanel = null;
        }

        if(controlPanel != null) {
            controlPanel.destroy();
            controlPanel = null;
        }

        if(captionPanel != null) {
            captionPanel.destroy();
            captionPanel = null;
        }
        
        if(captionLabel != null) {
            captionLabel.destroy();
            captionLabel = null;
        }

        if ( fileMenuButton != null ) {
            fileMenuButton.destroy();
            fileMenuButton = null;
        }

        if(menuCombinePanel != null) {
            menuCombinePanel.destroy();
            menuCombinePanel = null;
        }

        if(menuPanel != null) {
            menuPanel.destroy();
            menuPanel = null;
        }

        if(menuBarTitle != null) {
            menuBarTitle.destroy();
            menuBarTitle = null;
        }

        if (titleToolTip != null) {
            titleToolTip.destroy();
            titleToolTip = null;
        }

        if ( phoneBaseLayout != null ) {
            phoneBaseLayout.clear();
            phoneBaseLayout = null;
        }

        if ( phoneDefaultLayout != null ) {
            phoneDefaultLayout.destroy();
            phoneDefaultLayout = null;
        }


        if ( phoneExpandLayout != null ) {
            phoneExpandLayout.destroy();
            phoneExpandLayout = null;
        }

        if ( gestureScanner != null ) {
            gestureScanner = null;
        }
        selectedControl = null;
        hoveredControl = null;
        controlListener = null;
    }

    /**
     * Empties the overlay and always notifies the listener with null, even when there is no
     * overlay.
     */
    public void dettachExpandView() {
        Panel expandLayout = this.phoneExpandLayout;
        if (expandLayout != null) {
            expandLayout.detachAll();
        }

        if (onExpandViewListener != null) {
            onExpandViewListener.onChangedView(null);
        }
    }

    @Override
    public void doMnemonic() {

    }

    /**
     * Collects every Button whose view id matches, from itemPanel first and then from the
     * workspace panel; the list is empty if nothing matches.
     */
    public List<Button> findAllMenuItemById(int id) {
        this.createChildElements();
        ArrayList<Button> controlViews = new ArrayList<Button>();
        IView view = null;
        for(int i = 0; i < this.itemPanel.getCount(); ++i) {
            view = this.itemPanel.getAt(i);
            if(view != null && view.getViewId() == id && view instanceof Button) {
                controlViews.add((Button)view);
            }
        }

        for(int i = 0; i < this.itemWorkspacePanel.getCount(); ++i) {
            view = this.itemWorkspacePanel.getAt(i);
            if(view != null && view.getViewId() == id && view instanceof Button) {
                controlViews.add((Button)view);
            }
        }

        return controlViews;
    }

    @Override
    public IView findById(int id) {
        return this.findMenuItemById(id);
    }


    /**
     * Searches itemPanel and then the workspace panel, returning the first match or null. The
     * second search matters on phone skins, where the workspace panel sits inside itemPanel but
     * itemPanel's findById checks only direct children.
     */
    public IView findMenuItemById(int id) {
        IView resultView = this.itemPanel.findById(id);
        if(resultView != null) {
            return resultView;
        }
        resultView = this.itemWorkspacePanel.findById(id);
        if(resultView != null) {
            return resultView;
        }
        return null;
    }

    public LinearPanel getCaptionPanel() {
        return captionPanel;
    }

    /**
     * Returns the title of the control set by showFileMenuButton, or the main title when none is
     * set.
     */
    public String getCaptionText() {
        return menuBarTitle.getCurrent();
    }

    public Button getCloseMenuButton() { return closeMenuButton; }

    public IControlListener getControlListener() {
        return this.controlListener;
    }

    public boolean getCroppedText() {
        return (isCroppedText);
    }

    public int getExcludeExpandViewTouchMode() {
        return excludeTouchMode;
    }

    /**
     * attachExpandView removes all children before adding, so the overlay holds at most one view
     * and index 0 is it.
     */
    public IControl getExpandView() {
        Panel expandLayout = this.phoneExpandLayout;

        if ((expandLayout == null) || (expandLayout.getCount() == 0)) {
            return null;
        }

        return expandLayout.getAt(0);
    }

    public Button getFileMenuButton() { return fileMenuButton; }

    public IControl getFileMenuItemPanel() { return fileMenuItemPanel; }

    public IControl getFileMenuPanel() { return fileMenuPanel; }

    public IControl getHoverChild() {
        return this.hoveredControl;
    }

    public Panel getItemPanel() {return itemPanel;}

    public Panel getItemWorkspacePanel() {return itemWorkspacePanel;}

    /**
     * Returns the last visible control in the workspace panel and, as a side effect, marks it
     * selected; returns null when none is visible.
     */
    public IControl getLastMenuBarButton() {
        IControl lastControl = null;
        for(IControl control : this.itemWorkspacePanel.getItems()) {
            if(control.getControlVisible() == View.VISIBLE) {
                lastControl = control;
            }
        }
        if(lastControl != null) {
            lastControl.setControlSelected(true);
        }
        return lastControl;
    }

    public Button getLauncherButton() { return launcherButton; }


    /**
     * On phone skins this is the file menu button, which may be null. On other skins it is the
     * first visible, enabled Button in itemPanel. Keyboard navigation and setMenuBarFirstMenu use
     * it as the start of the ring.
     */
    public IControl getMenuBarFirstMenu() {
        ISkin skin = this.getSkin();
        if (skin == null) {
            return null;
        }

        if (this.itemPanel == null) {
            return null;
        }

        if (skin.isPhoneUI()) {
            return this.fileMenuButton;
        }

        for (IControl control : this.itemPanel.getItems()) {
            if (!(control instanceof Button)) {
                continue;
            }

            if (control.getControlVisible() != View.VISIBLE) {
                continue;
            }

            if (!control.getControlEnabled()) {
                continue;
            }

            return control;
        }

        return null;
    }

    /**
     * Scans itemPanel from the end for a visible, enabled Button; unlike the first-menu lookup
     * there is no phone case, so the file button is never returned.
     */
    public IControl getMenuBarLastMenu() {
        ISkin skin = this.getSkin();
        if (skin == null) {
            return null;
        }

        if (this.itemPanel == null) {
            return null;
        }

        int size = this.itemPanel.getCount();
        for ( int idx = (size-1); idx >= 0; idx-- ) {
            IControl control = this.itemPanel.getAt(idx);

            if (!(control instanceof Button)) {
                continue;
            }

            if (control.getControlVisible() != View.VISIBLE) {
                continue;
            }

            if (!control.getControlEnabled()) {
                continue;
            }

            return control;
        }

        return null;
    }

    /**
     * Adds the fold button's mnemonic, then lets itemPanel add those of its children.
     */
    @Override
    public void getMnemonicList(List<IMnemonic> list) {
        if ((this.showToolBoxButton != null) && (this.showToolBoxButton.getMnemonic() != null)) {
            list.add(this.showToolBoxButton.getMnemonic());
        }

        if (this.itemPanel != null) {
            this.itemPanel.getMnemonicList(list);
        }
    }

    /**
     * Steps from the given control (found by identity) to the nearest enabled, shown Button that
     * has a toolbox link, without wrapping. With items [A, B, C], next from A checks B and then C,
     * and returns null after C. Previous from A returns null at once. A control not in itemPanel
     * also gives null.
     */
    public IControl getNextToolBoxMenuControl(IControl control, boolean next) {
        Panel panel = itemPanel;
        int count = panel.getCount();
        int i;

        for (i = 0; i < count; i++) {
            if (panel.getAt(i) == control) {
                break;
            }
        }

        if ( count <= i ) {
            return null;
        }

        while ( true ) {
            if ( next == true ) {
                if ( i == count - 1 ) {
                    // 다음이 없다.
                    return null;
                } else {
                    i = (i + 1) % count;
                }
            } else {
                if ( i == 0 ) {
                    // 이전이 없다.
                    return null;
                } else {
                    i = (i - 1 + count) % count;
                }
            }

            IControl obj = panel.getAt(i);
            if ( obj instanceof Button ) {
                Button button = (Button)obj;
                if (    (button.getControlEnabled() == true) &&
                        (button.getControlVisible() == Attribute.Visible.Show.getValue()) &&
                        (button.getToolBoxLink() != null) ) {
                    return button;
                }
            }

            if ( obj == control ) {
                // 아무것도 없다.
                return null;
            }
        }
    }

    public OnExpandViewListener getOnExpandViewListener() {
        return onExpandViewListener;
    }

    /**
     * The file button wins if its popup is open; otherwise the first item button with an open
     * popup is returned, or null.
     */
    public Button getOpenMenuFocusedButton() {
        Button openButton = null;

        if (this.fileMenuButton != null && this.fileMenuButton.isPopupOpened()) {
            openButton = this.fileMenuButton;
            return openButton;
        }

        Panel panel = this.itemPanel;
        int count = panel.getCount();
        for (int idx = 0; idx < count; idx++) {
            IControl control = panel.getAt(idx);
            if (!(control instanceof Button)) {
                continue;
            }
            Button button = (Button)control;

            if (button.isPopupOpened()) {
                openButton = button;
                return openButton;
            }
        }

        return openButton;
    }
    
    public IControl getPrearrangedSelectedControl() {
        return prearrangedSelectedItem;
    }

    public IControl getPrearrangedSelectedControlInItemPanel() {
        return prearrangedSelectedItemInItemPanel;
    }

    public IControl getPrearrangedSelectedControlInWorkspacePanel() {
        return prearrangedSelectedItemInWorkspacePanel;
    }

    /**
     * Always records the control as the overall remembered choice, but updates the per-panel
     * choice only for the panel that holds it, so a control in neither panel leaves both per-panel
     * values as they were.
     */
    private void setPrearrangedSelectedItem(IControl control) {
        prearrangedSelectedItem = control;

        if (itemWorkspacePanel.getItems().contains(control)) {
            prearrangedSelectedItemInWorkspacePanel = control;
        } else if (itemPanel.getItems().contains(control)) {
            prearrangedSelectedItemInItemPanel = control;
        }
    }

    /**
     * Drops the cached selection once its button is no longer selected, then rescans. Both panels
     * are scanned, item panel first, so if each has a selected button, the one in the workspace
     * panel is returned.
     */
    public IControl getSelectedControl() {
        if ((selectedControl != null) && (selectedControl instanceof Button)) {
            if (((Button)selectedControl).isSelected() == false) {
                selectedControl = null;
            }
        }

        if (selectedControl == null) {
            if (itemPanel != null) {
                int count = itemPanel.getCount();
                for (int i = 0; i < count; i++) {
                    if (itemPanel.getAt(i) instanceof Button) {
                        Button button = (Button) itemPanel.getAt(i);
                        if (button.isSelected()) {
                            selectedControl = button;
                            break;
                        }
                    }
                }
                for (int i = 0; i < itemWorkspacePanel.getCount(); i++) {
                    if (itemWorkspacePanel.getAt(i) instanceof Button) {
                        Button button = (Button) itemWorkspacePanel.getAt(i);
                        if (button.isSelected()) {
                            selectedControl = button;
                            break;
                        }
                    }
                }
            }
        }

        return selectedControl;
    }

    /**
     * First selected Button in itemPanel, or null; unlike getSelectedControl it does not touch the
     * cache.
     */
    public IControl getSelectedControlInItemPanel() {
        int count = itemPanel.getCount();
        for (int i = 0; i < count; i++) {
            if (itemPanel.getAt(i) instanceof Button) {
                Button button = (Button) itemPanel.getAt(i);
                if (button.isSelected()) {
                    return button;
                }
            }
        }
        return null;
    }

    public IControl getSelectedControlInWorkspacePanel() {
        int count = itemWorkspacePanel.getCount();
        for (int i = 0; i < count; i++) {
            if (itemWorkspacePanel.getAt(i) instanceof Button) {
                Button button = (Button) itemWorkspacePanel.getAt(i);
                if (button.isSelected()) {
                    return button;
                }
            }
        }
        return null;
    }


    public boolean getShowToolBox(){return showToolbox;}


    /**
     * False for a null or empty current title.
     */
    public boolean hasCaptionText() {
        if ((getCaptionText() == null) || (getCaptionText().length() == 0)) {
            return false;
        }

        return true;
    }

    /**
     * Closes the phone overlay. Resetting the drag fields makes the next onLayout put the
     * overlay's left edge at the full width (720 minus 0 for a 720 px bar), fully off screen. The
     * overlay height is cut back to the menu bar minimum, the frame is asked to re-lay out the
     * menu bar, and the touch mode goes back to 0. Does nothing without a skin or an overlay.
     */
    public void hideExpandView(){
        ISkin skin = this.getSkin();
        Panel expandLayout = this.phoneExpandLayout;

        if (skin == null) {
            return;
        }

        if (expandLayout == null) {
            return;
        }

        showExpandView = false;

        mainPanel.touchDownX = 0;
        mainPanel.touchHorizMove = 0;

        expandLayout.setHeight(skin.getMenuBarDefaultMinHeight());
        getFrameListener().changeMenuBarLayout();

        excludeTouchMode = 0;

        if (onExpandViewListener != null) {
            onExpandViewListener.onHide();
        }

    }

    /**
     * Deselects and hides the control, and clears the cached selection if it was this control, so
     * getSelectedControl cannot return a hidden button.
     */
    public void hideMenuBarControl(IControl control) {
        if (control == null) {
            return;
        }
        control.setControlSelected(false);
        control.setControlVisible(View.GONE);

        if (selectedControl != null) {
            if (selectedControl.equals(control)) {
                selectedControl = null;
            }
        }
    }

    public boolean isContainedItemWorkspacePanel(IControl control) {
        if (control == null) {
            return false;
        }

        int count = this.itemWorkspacePanel.getCount();
        for (int idx = 0; idx < count; idx++) {
            if (this.itemWorkspacePanel.getAt(idx).equals(control)) {
                return true;
            }
        }

        return false;
    }

    public boolean isFileMenuMode() {
    	return this.isFileMenuMode;
    }

    /**
     * Identity comparison between the view and the hovered control.
     */
    public boolean isHoveredChild(View view) {
        if (view == (View)hoveredControl) {
          return true;
        }
        return false;
    }

    public boolean isShowExpandView() {
        return showExpandView;
    }

    /**
     * False only for phone skins in portrait; every other case shows the caption.
     */
    public boolean isShowTitleCaption() {
        if (getSkin().isPhoneUI()) {
            if (DisplayUtil.getOrientation(getViewContext()) == Configuration.ORIENTATION_PORTRAIT) {
                return false;
            }

             return true;
        }

        return true;
    }

    public boolean isTouchShowToolbox() {
        return showToolBoxButton.isTouchShowToolbox();
    }

    /**
     * Returns the control's visibility only if it is a direct child of one of the two item panels;
     * otherwise false.
     */
    public boolean isVisibleMenuBarControl(IControl control) {
        int itemPanelCnt = itemPanel.getCount();
        for (int i = 0; i < itemPanelCnt; i++) {
            if (itemPanel.getAt(i).equals(control)) {
                return (control.getControlVisible() == View.VISIBLE);
            }
        }

        Panel itemWorkspacePanel = this.getItemWorkspacePanel();
        if (itemWorkspacePanel != null) {
            int workspacePanelCnt = itemWorkspacePanel.getCount();
            for (int i = 0; i < workspacePanelCnt; i++) {
                if (itemWorkspacePanel.getAt(i).equals(control)) {
                    return (control.getControlVisible() == View.VISIBLE);
                }
            }
        }

        return false;
    }

    /**
     * Routes a key through the menu bar. When no item has focus, the key first goes to the
     * selected button (if it has a link) or to the first menu; if that button handles it, it gets
     * focus. Back closes an open overlay, Esc closes any popup, and other keys are ignored while
     * the overlay is open. Otherwise itemPanel handles the key, and Tab, Right, ShiftTab and Left
     * move focus around the ring. Returns null once focus leaves the bar.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType type) {
        if (this.enableKeyboardProc == false) {
            return null;
        }

        if (itemPanel.getFocusedView() == null) {
            Button button1 = null;
            if ((getSelectedControl() != null) && (getSelectedControl() instanceof Button)) {
                if (((Button)getSelectedControl()).getLink() != null) {
                    button1 = (Button)getSelectedControl();
                }
            }
            if (button1 == null) {
                button1 = (Button)getMenuBarFirstMenu();
            }

            if (button1 != null) {
	            Object returnView = button1.keyboardProc(type);
	            if (returnView != null) {
	                this.itemPanel.setFocusedControl(button1);
	                return returnView;
	            }
            }
        }

        switch (type) {
            case Back:
                // Back is consumed here only when the overlay is open; otherwise it falls through
                // to the item panel like other keys.
                if (isShowExpandView()) {
                    hideExpandView();
                    return this;
                }
                break;
            case Esc:
                if (getFrameListener() != null) {
                    if (getFrameListener().existPopup() == true) {
                        getFrameListener().closePopup();
                    }
                }
                break;
            default:
                if (isShowExpandView()) {
                    return null;
                }
                break;
        }

        Button currentMenu = null;
        if (itemPanel.getFocusedView() instanceof Button) {
            currentMenu = (Button)itemPanel.getFocusedView();
        }

        // The focused button is captured before itemPanel handles the key, so currentMenu is the
        // button that had focus when the key arrived.
        Object returnView = itemPanel.keyboardProc(type);

        Button nextMenu = null;
        // Backward move. With no focused button, a null result starts from the last menu. A focus
        // that stayed on the same button (non-null result) means the button handled the key
        // itself, so nothing moves. Otherwise focus moves to the previous button in the ring.
        if (type == IKeyboardSupport.KeyType.ShiftTab || type == IKeyboardSupport.KeyType.Left) {

            // menu button 에 focus 가 없다.
            if (currentMenu == null) {
                if (returnView == null) {
                    nextMenu = (Button)getMenuBarLastMenu();
                } else {
                    nextMenu = getPrevMenuButton((Button)getMenuBarFirstMenu());
                }
            } else {// menu button 에서 focus 가 있다.

                // return this 가 아니다.
                if (returnView != null) {

                    // this control 에 focus 가 있다.
                    if (currentMenu.equals(itemPanel.getFocusedView())) {
                        nextMenu = null;
                    } else {
                        nextMenu = getPrevMenuButton(currentMenu);
                    }

                } else { // return this 이다.
                    nextMenu = getPrevMenuButton(currentMenu);
                }
            }

            // ShiftTab 으로 Last Menu 로 focus 가 왔는지 체크하여 focus 를 해제한다.
            if ((type == IKeyboardSupport.KeyType.ShiftTab) && (nextMenu != null)) {
                if (nextMenu.equals((Button)getMenuBarLastMenu())) {
                    nextMenu = null;
                    returnView = null;
                }
            }
        } else if (type == IKeyboardSupport.KeyType.Tab || type == IKeyboardSupport.KeyType.Right) {
            // menu button 에 focus 가 없다.
            if (currentMenu == null) {

                if (returnView == null) {
                    nextMenu = (Button)getMenuBarFirstMenu();
                } else {
                    nextMenu = getNextMenuButton((Button)getMenuBarFirstMenu());
                }
            } else {// menu button 에서 focus 가 있다.

                // return this 가 아니다.
                if (returnView != null) {

                    // this control 에 focus 가 있다.
                    if (currentMenu.equals(itemPanel.getFocusedView())) {
                        nextMenu = null;
                    } else {
                        nextMenu = getNextMenuButton(currentMenu);
                    }

                } else { // return this 이다.
                    nextMenu = getNextMenuButton(currentMenu);
                }
            }

            // Tab 으로 First Menu 로 focus 가 왔는지 체크하여 focus 를 해제한다.
            if ((type == IKeyboardSupport.KeyType.Tab) && (nextMenu != null)) {
                if (nextMenu.equals((Button)getMenuBarFirstMenu())) {
                    nextMenu = null;
                    returnView = null;
                }
            }

        }

        // Any open popup is closed before focus moves. If the new button has a link, it is sent
        // F10 and that result is returned, so moving along the bar opens the next menu at once.
        if (nextMenu != null) {
            if (getFrameListener() != null) {
                getFrameListener().closePopup();
            }

            this.itemPanel.setFocusedControl(nextMenu);
            if (nextMenu.getLink() != null) {
                return nextMenu.keyboardProc(IKeyboardSupport.KeyType.F10);
            }
        }

        return returnView;
    }

    /**
     * Passes the density change to the overlay and the title controls. On skins other than touch,
     * the caption's minimum height is reloaded from the new title bar height.
     */
    @Override
    public void onChangedDensity() {
        super.onChangedDensity();

        if (phoneExpandLayout != null) {
            phoneExpandLayout.onChangedDensity();
        }

        if (menuBarTitle != null) {
            menuBarTitle.onChangedDensity();
        }

        
        if (getSkin().isTouchUI() == false) {
            captionPanel.setControlMinimumHeight(getSkin().getTitleBarRangeHeight());
        }

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * Only a leftward fling counts. With e1.x 600, e2.x 400, a vertical difference of 30 and
     * velocityX -900, the distance is 200 > 120, the drift 30 <= 250 and the speed 900 > 200, so
     * gestureState becomes LeftFling and the overlay opens. Rightward flings return false.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MIN_OFF_PATH){
            return false;
        }

        if ((e1.getX() - e2.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            gestureState = GestureState.LeftFling;
            return true;
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Removes only when a child with the id exists in itemPanel.
     */
    public void removeFromId(int id){
        if(itemPanel.findChildViewById(id) != null){
            itemPanel.removeFromId(id);
        }
    }


    /**
     * Sets a literal main title, which replaces any title id, and puts it into the caption label
     * and its tooltip, redrawing both. The label is skipped when the caption panel or label has
     * already been destroyed.
     */
    public void setCaptionText(String caption) {
        menuBarTitle.setMainTitle(caption);

        if (captionPanel != null) {
            captionPanel.invalidateView();

            if (captionLabel != null) {
                captionLabel.setCaption(caption);
                captionLabel.setToolTipText(caption);
                captionLabel.invalidateView();
            }
        }
    }

    /**
     * Stores a title id to be resolved later by getMainTitle. It is ignored without a frame
     * listener, which resolves ids, and for ids <= 0. Unlike setCaptionText, it does not update
     * the caption label.
     */
    public void setCaptionTextById(int resId) {
        if (getFrameListener() == null) {
            return;
        }

        if (resId <= 0) {
            return;
        }
        menuBarTitle.setMainTitleId(resId);
    }

    public void setControlListener(IControlListener listener) {
        this.controlListener = listener;
    }

    /**
     * Turns on a tooltip over the caption panel, created once and given the current title, when
     * the caption text is cropped; otherwise disables it if one exists.
     */
    public void setCroppedText(boolean isCroppedText) {
        this.isCroppedText = isCroppedText;

        if (this.isCroppedText == true) {
            if (titleToolTip == null) {
                titleToolTip = new ToolTip(captionPanel.getNativeWidget(), true, getFrameListener());
            }

            titleToolTip.setEnable(true);
            titleToolTip.setCaption(getCaptionText());
        } else {
            if (titleToolTip != null) {
                titleToolTip.setEnable(false);
            }
        }
        return;
    }

    public void setExcludeExpandViewTouchMode(int touchMode) {
        this.excludeTouchMode = touchMode;
    }

    /**
     * Registers a file-menu control. The first Button with command "File" becomes the model for a
     * new FileMenuButton placed in fileMenuPanel; the button takes its listener and, on skins
     * other than phone, its link, and the method returns without adding the control or a title.
     * Later controls are hidden; the "Close" control becomes the visible drawer-opener close
     * button. They are inserted into controlPanel and their title is registered. Does nothing
     * without a skin.
     */
    public void setFileMenu(IControl control, String title, int resId) {
        ISkin skin = this.getSkin();
        if (skin == null) {
            return;
        }

        if (control instanceof Button) {
            ((Button)control).setVisibleCaption(false);
        }

        if ((fileMenuButton == null) && (control.getCommand().equals("File")) && (control instanceof Button))
        {
        	Button controlButton = (Button)control;
        	FileMenuButton fileButton = new FileMenuButton(this.getViewContext(), skin);

            fileButton.setContainerType(Attribute.ContainerType.MenuBarRootItemPanel);
            
            this.fileMenuButton = fileButton;

            // fileMenuButton assign
            fileMenuButton.setFrameListener(getFrameListener());
            fileMenuButton.setControlVertAlign(Gravity.CENTER_VERTICAL);

            if (control.getSkin().isPhoneUI() == false) {
                fileMenuButton.setLink(controlButton.getLink());
            }
            fileMenuButton.setControlListener(controlButton.getControlListener());

            fileMenuButton.onChangedDensity();
            fileMenuButton.setCaptionById(R.string.IDS_Menubar_FileMenu);
            fileMenuButton.setVisibleCaption(false);

            fileMenuPanel.insert(-1, fileMenuButton, fileMenuButton.getControlWidth(), fileMenuButton.getControlHeight());
            return;
        }

        // When the file button is not a child of controlPanel, filePosition stays at the child
        // count and the control is appended; when it is found, the control goes right after it.
        int filePosition = 0;

        if (fileMenuButton != null) {
            filePosition = controlPanel.getCount();
            for (int i = 0; i < controlPanel.getCount(); i++) {
                if (controlPanel.getAt(i).equals(fileMenuButton)) {
                    filePosition = i + 1;
                    break;
                }
            }
        }

        if ((control instanceof Button)) {
            ((Button)control).setVisibleCaption(false);
        }

        control.setControlVisible(View.GONE);

        control.setContainerType(Attribute.ContainerType.MenuBarRoot);

        if ((control.getCommand().equals("Close")) && (control instanceof Button)){
            closeMenuButton = (Button)control;
            closeMenuButton.setControlSkinType(Attribute.ControlSkinType.DrawerOpener);

            control.setControlVisible(View.VISIBLE);
        }

        // Phone skins insert at the front, so the most recently registered control comes first;
        // other skins keep registration order.
        if (skin.isPhoneUI()) {
            controlPanel.insert(0, control, control.getControlWidth(), control.getControlHeight());
        } else {
            controlPanel.insert(filePosition, control, control.getControlWidth(), control.getControlHeight());
        }

        // Title setting
        menuBarTitle.addControlTitle(control, title, resId);

    }

    /**
     * Only on phone skins. Entering file-menu mode deselects workspace buttons and shows the
     * file-menu item panel; leaving hides it and deselects the file button. Either way the item
     * panel's view is refreshed.
     */
    public void setFileMenuMode(boolean fileMode) {
    	if (this.getSkin().isPhoneUI()) {
    		this.isFileMenuMode = fileMode;
    		if( fileMode == true ) {
    			unselectWorkspaceMenuItem();
                fileMenuItemPanel.setControlVisible(View.VISIBLE);
    		} else {
                fileMenuItemPanel.setControlVisible(View.GONE);
                if ( fileMenuButton != null ) {
                	fileMenuButton.setControlSelected(false);
                }
    		}

            if (fileMenuItemPanel != null) {
                fileMenuItemPanel.updateView(0);
            }
    	}
    }

    /**
     * Controls that are not direct item-panel children (or the phone file button) become null; the
     * bar is redrawn only when the hovered control actually changes.
     */
    public void setHoverChild(IControl control) {
        if (isChildControl(control) == false) {
            control = null;
        }

        if (hoveredControl!=control) {
            hoveredControl = control;
            invalidateView();
        }
    }

    /**
     * Besides storing the listener, this builds the panel tree: toolbox skins and the fallback use
     * setupPanel, touch skins setupPanel_SimpleUI and phone skins setupPanel_PhoneUI. Each call
     * runs a setup method again.
     */
    @Override
    public void setFrameListener(IFrameListener pFrameListener) {
        super.setFrameListener(pFrameListener);
        showToolBoxButton.setFrameListener(pFrameListener);
        scrollPanel.setFrameListener(pFrameListener);
        if(getSkin().isToolBoxUI()) {
            setupPanel();
        } else if(getSkin().isTouchUI()) {
            setupPanel_SimpleUI();
        } else if (getSkin().isPhoneUI()) {
            setupPanel_PhoneUI();
        } else {
            setupPanel();
        }

    }

    /**
     * Moves keyboard focus to the first menu, sending Init to the button that had focus before so
     * it drops its own state, and opens the menu with F10 if it has a link. On phone skins the
     * first menu is the file button.
     */
    public void setMenuBarFirstMenu() {

        Button menuButton = (Button)getMenuBarFirstMenu();
        if (menuButton != null) {
            if ((itemPanel.getFocusedView() != null) && (itemPanel.getFocusedView() != menuButton)) {
                itemPanel.getFocusedView().keyboardProc(IKeyboardSupport.KeyType.Init);
            }

            itemPanel.setFocusedControl(menuButton);
            menuButton.setKeyboardFocus(true);
            if (menuButton.getLink() != null) {
                menuButton.keyboardProc(IKeyboardSupport.KeyType.F10);
            }
        }
    }

    /**
     * Same as setMenuBarFirstMenu, but for the last visible, enabled item button.
     */
    public void setMenuBarLastMenu() {

        Button menuButton = (Button)getMenuBarLastMenu();
        if (menuButton != null) {
            if ((itemPanel.getFocusedView() != null) && (itemPanel.getFocusedView() != menuButton)) {
                itemPanel.getFocusedView().keyboardProc(IKeyboardSupport.KeyType.Init);
            }

            itemPanel.setFocusedControl(menuButton);
            menuButton.setKeyboardFocus(true);

            if (menuButton.getLink() != null) {
                menuButton.keyboardProc(IKeyboardSupport.KeyType.F10);
            }
        }
    }

    /**
     * The fold button gets its own Mnemonic with the same keys and listener, so the shortcut
     * toggles the toolbox through ToolBoxButton.doMnemonic.
     */
    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        super.setMnemonic(mnemonic);
        if ((mnemonic != null) && (this.showToolBoxButton != null)) {
            this.showToolBoxButton.setMnemonic(new Mnemonic(this.showToolBoxButton, this.showToolBoxButton.getSkin(),
                    mnemonic.getMnemonicKeys(), mnemonic.getMnemonicListener()));
        }
    }

    public void setOnExpandViewListener(OnExpandViewListener onExpandViewListener) {
        this.onExpandViewListener = onExpandViewListener;
    }

    /**
     * Selects a menu control. Controls that are not children become null. The choice is always
     * remembered first, so when changeShowToolBox is true and the toolbox is hidden, the method
     * returns with only the remembered value updated. Otherwise, if the selection changes, the
     * owning panel's buttons are deselected and the new one is marked selected and enabled, then
     * scrolled into view.
     */
    public void setSelectedControl(IControl control, boolean changeShowToolBox) {

        if (this.isChildControl(control) == false) {
            control = null;
        }

        setPrearrangedSelectedItem(control);

        // toolbar 숨기기 상태인 경우..
        if (changeShowToolBox == true) {
            if (getShowToolBox() == false) {
                return;
            }

            if ((showToolBoxButton.isTouchShowToolbox() == false) && (getShowToolBox() == false)) {
                setShowToolBox(false);
                return;
            }
        }

        View oldView = ControlUtil.toView(selectedControl);
        View newView = ControlUtil.toView(control);
        if ( selectedControl != control ) {
            int count = itemPanel.getCount();
            boolean isItemPanel = itemPanel.getItems().contains(control);
            boolean isWorkspacePanel = itemWorkspacePanel.getItems().contains(control);

            // toolbar area ...
            if (isItemPanel) {
                // Selecting in one panel clears only that panel. A workspace selection also clears
                // the file button, because both belong to the same area on phone skins.
                for (int i = 0; i < count; i++) {
                    itemPanel.getAt(i).setControlSelected(false);
                }
            } else if (isWorkspacePanel) {
                count = itemWorkspacePanel.getCount();
                for (int i = 0; i < count; i++) {
                    itemWorkspacePanel.getAt(i).setControlSelected(false);
                }

                if (this.fileMenuButton != null) {
                    this.fileMenuButton.setControlSelected(false);
                }
            }

            selectedControl = control;

            boolean bInable = false;
            boolean bShowToolBox = false;
            if ( selectedControl == null ) {
                bInable = false;
                bShowToolBox = false;
            } else {
                setPrearrangedSelectedItem(selectedControl);
                ControlUtil.toView(selectedControl).setSelected(true);
                selectedControl.setControlEnabled(true);

                bInable = true;
                bShowToolBox = true;
            }

            // On non-phone skins, choosing or clearing an item-panel button also shows or hides
            // the toolbox. Example: with the toolbox hidden, selecting B gives bInable true, which
            // differs from false, so setShowToolBox(true) runs and takes over marking B; the
            // method returns before invalidating or scrolling.
            if ( getSkin().isPhoneUI() == false ) {
                if (isItemPanel) {
                    if ( getShowToolBox() != bInable ) {
                        setShowToolBox( bShowToolBox );
                        return;
                    }
                }
            }

            if ( oldView != null ) {
                oldView.invalidate();
            }

            if ( newView != null ) {
                newView.invalidate();
            }

            // The selected view's current bounds are passed to ScrollManager, so a button scrolled
            // out of the horizontal item panel is brought into view.
            if ( selectedControl != null ) {
                Rect r = new Rect();
                r.left = ControlUtil.toView(selectedControl).getLeft();
                r.top = ControlUtil.toView(selectedControl).getTop();
                r.right = ControlUtil.toView(selectedControl).getRight();
                r.bottom = ControlUtil.toView(selectedControl).getBottom();
                ScrollManager.setScrollPosition(selectedControl, r, false);
            }

            if ( scrollPanel != null ) {
                scrollPanel.invalidateView();
            }
        }

    }

    /**
     * Shows or hides the toolbox; a call with the current value does nothing. Hiding remembers the
     * current selection and clears it. Showing restores the remembered item-panel choice when
     * nothing is selected and, on toolbox and touch skins, also replaces a selection that is not
     * in itemPanel. Every item-panel button is then deselected and the chosen one is marked only
     * while showing. The fold button and the frame listener are then updated.
     */
    public void setShowToolBox(boolean showToolBox) {

        if (showToolbox == showToolBox) {
            return;
        }

        showToolbox = showToolBox;

        if (showToolBox == false) {
            IControl prevSelectedToolbarControl = this.selectedControl;
            if (prevSelectedToolbarControl != null) {
                setPrearrangedSelectedItem(prevSelectedToolbarControl);
            }

            selectedControl = null;
        }
        else {
            if (selectedControl == null) {
                selectedControl = getPrearrangedSelectedControlInItemPanel();
            }
            else {
                // item panel에 대한 예외처리
                if (getSkin().isToolBoxUI() || getSkin().isTouchUI()) {
                    // 선택된 toolbar button이 itemPanel에 있는지 체크
                    boolean bFine = false;
                    int count = itemPanel.getCount();
                    for (int i = 0; i < count; i++) {
                        if (itemPanel.getAt(i).equals(selectedControl) == true) {
                            bFine = true;
                            break;
                        }
                    }

                    // item panel에 없다면, 기존 default를 valid한 button을 지정한다.
                    if (bFine == false) {
                        selectedControl = getPrearrangedSelectedControlInItemPanel();
                    }
                }
            }
        }


        // item panel 의 menu 는 초기화
        int count = itemPanel.getCount();
        for (int i = 0; i < count; i++) {
            IControl control = itemPanel.getAt(i);
            control.setControlSelected(false);
        }

        // When hiding, selectedControl was already set to null above, so this block runs only
        // while showing.
        if ( selectedControl != null ) {
            selectedControl.setControlSelected(showToolBox);
            selectedControl.invalidateView();
        }

        setShowToolBoxButtonTooltip();
        showToolBoxButton.setTouchShowToolbox(showToolbox);
        showToolBoxButton.invalidateView();
        this.getFrameListener().showToolBox(showToolbox);
    }

    /**
     * The caption stays hidden and serves as the tooltip text: "fold" while the toolbox is shown
     * and "unfold" while it is hidden.
     */
    public void setShowToolBoxButtonTooltip() {
        showToolBoxButton.setVisibleCaption(false);
        if(this.showToolbox) {
            showToolBoxButton.setCaptionById(R.string.IDS_ToolBox_Fold);
        } else {
            showToolBoxButton.setCaptionById(R.string.IDS_ToolBox_Unfold);
        }
    }

    /**
     * Opens the phone overlay. With showExpandView true, the next onLayout puts the overlay at x 0
     * whatever the drag state, and wrap-content height lets it grow to its content before the
     * frame re-lays out the bar. Does nothing without an overlay.
     */
    public void showExpandView(int touchMode) {
        Control expandLayout = this.phoneExpandLayout;

        if (expandLayout == null) {
            return;
        }

        showExpandView = true;
        excludeTouchMode = touchMode;

        expandLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        getFrameListener().changeMenuBarLayout();

        if (onExpandViewListener != null) {
        	onExpandViewListener.onShow();
        }

    }

    /**
     * Shows only the controlPanel child whose view id matches captionResId (the first one if
     * several match), enabled and unselected, and hides every other child except captionPanel. If
     * nothing matches, the file and close buttons are shown instead. The matched control, or null,
     * becomes the current title source, so a miss makes getCaptionText fall back to the main
     * title.
     */
    public void showFileMenuButton(int captionResId) {
        
        boolean findIndex = false;

        IView captionMenuBackButton = controlPanel.findById(captionResId);

        IControl pControl = null;

        for ( int idx = 0; idx < controlPanel.getCount(); idx++ ) {
            IControl control = controlPanel.getAt(idx);
            if (control.equals(captionPanel)) {
                continue;
            }

            if (findIndex == false && captionMenuBackButton != null && control.equals(captionMenuBackButton)) {
                // 앞에 있는 버튼만 나오도록 함
                findIndex = true;
                control.setControlEnabled(true);
                control.setControlSelected(false);
                control.setControlVisible(View.VISIBLE);

                pControl = control;
            } else {
                control.setControlVisible(View.GONE);
            }
        }

        if ( (pControl == null) ||
                (findIndex == false) ) {
            fileMenuButton.setControlVisible(View.VISIBLE);

            if (closeMenuButton != null)
                closeMenuButton.setControlVisible(View.VISIBLE);
        }

        // title setting
        menuBarTitle.setCurrent(pControl);

    }

    /**
     * Shows the control only if it is a direct child of one of the two item panels, checking
     * itemPanel first; any other control is left unchanged.
     */
    public void showMenuBarControl(IControl control) {
        if (control == null) {
            return;
        }

        int count = itemPanel.getCount();
        for (int idx = 0; idx < count; idx++) {
            if (itemPanel.getAt(idx) == control) {
                control.setControlVisible(View.VISIBLE);
                return;
            }
        }

        count = itemWorkspacePanel.getCount();
        for (int idx = 0; idx < count; idx++) {
            if (itemWorkspacePanel.getAt(idx) == control) {
                control.setControlVisible(View.VISIBLE);
                return;
            }
        }

    }

    /**
     * Clears the selected state of every workspace Button; other controls there are not changed.
     */
    public void unselectWorkspaceMenuItem() {
    	int workspaceItemPanelCount = this.itemWorkspacePanel.getCount();
    	for( int idx = 0; idx < workspaceItemPanelCount; idx++ ) {
    		IControl control = this.itemWorkspacePanel.getAt(idx);
    		if( control instanceof Button) {
                ((Button)control).setSelected(false );
    		}
    	}
    }

    /**
     * Button that closes the activity when clicked. Its margins come only from the private
     * setControlMargin(), which uses super; the public margin and padding setters ignore their
     * arguments. It tracks the layout direction so the icon can be mirrored when the direction
     * changes.
     */
    public class LauncherButton extends Button {

        private int layoutDirection;
        public LauncherButton(Context context, ISkin skin) {
            super(context, skin, null);

            this.layoutDirection = context.getResources().getConfiguration().getLayoutDirection();

            this.setControlMargin();
            this.loadImageResource();
            this.setFrameListener(MenuBar.this.getFrameListener());
            this.setCaptionById( R.string.IDS__COMMON__BASIC__MESSAGEBOX__CLOSE);
            this.setVisibleCaption(false);
            this.setToolTip(true);

        }

        @Override
        public void destroy() {
            super.destroy();
        }

        @Override
        public void onChangedDensity() {
            super.onChangedDensity();
            this.setControlMargin();
            this.loadImageResource();
        }

        /**
         * When enterCriticalSection() returns false the click does nothing; otherwise the button
         * shows as checked while the activity close is requested, then the section is released
         * with a 400L argument.
         */
        @Override
        public void onClick(View v) {
            if (enterCriticalSection()) {

                setChecked(true);
                MenuBar.this.closeActivity();
                setChecked(false);

                leaveCriticalSection(400L);

            }
        }

        /**
         * Mirrors the existing bitmap only when the layout direction actually changes; going from
         * LTR to RTL and back flips it twice, returning the original orientation. Margins are
         * recomputed for the new side.
         */
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            if(this.layoutDirection != newConfig.getLayoutDirection()) {

                this.layoutDirection = newConfig.getLayoutDirection();

                this.setControlMargin();

                final Bitmap bitmap = LayoutDirectionUtil.doHorizontalMirroring( this.getBitmap() );
                this.setBitmap( bitmap );
            }

            super.onConfigurationChanged( newConfig );
        }

        @Override
        public void onDraw(Canvas canvas) {
            final ISkin skin = this.skin;
            if ( skin == null ) {
                return;
            }

            super.onDraw( canvas );
        }

        /**
         * The skin bitmap is reloaded when there is none or its density differs from the display
         * density, and is mirrored for RTL layouts. A bitmap with matching density is kept. Skins
         * other than touch also get the menu bar root container type.
         */
        private void loadImageResource() {
            Bitmap bitmap;
            Bitmap currentBitmap = this.getBitmap();

            // Density가 다른 경우 이미지를 써야하는 상황에서 깨지는 경우가 발생할 수 있습니다.
            // 리소스를 로드하는 경우에는 해당 처리가 필요해 보입니다.
            if ( currentBitmap == null ||
                    currentBitmap.getDensity() != DisplayUtil.getDensityDpi() ) {
                currentBitmap = null;
            }

            if ( currentBitmap == null ) {
                bitmap = this.skin.getBitmapInfo().getMenuBarLauncherButtonBitmap();

                if( RTLUtils.isRTLLayout( this.getViewContext() ) ) {
                    bitmap = LayoutDirectionUtil.doHorizontalMirroring( bitmap );
                }
                this.setBitmap( bitmap );
            }

            if (skin.isTouchUI() == false) {
                setContainerType(Attribute.ContainerType.MenuBarRootItemPanel);
            }
        }

        /**
         * Touch skins put the skin's left-margin size on the leading side, on the right for RTL,
         * plus child top and bottom margins. Other skins use the four launcher back-button sizes
         * without mirroring.
         */
        private void setControlMargin() {
            if(skin.isTouchUI()) {
                int l;
                int r;
                if(RTLUtils.isRTLLayout(getViewContext())){
                    l = 0;
                    r = skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft);
                } else {
                    l = skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft);
                    r = 0;
                }
                super.setControlMargin( l,
                        skin.getSize(SizeInfo.Type.MenuBarChildMarginTop),
                        r,
                        skin.getSize(SizeInfo.Type.MenuBarChildMarginBottom));
            } else {
                super.setControlMargin( skin.getSize(SizeInfo.Type.MenuBarLauncherBackButtonMarginLeft),
                        skin.getSize(SizeInfo.Type.MenuBarLauncherBackButtonMarginTop),
                        skin.getSize(SizeInfo.Type.MenuBarLauncherBackButtonMarginRight),
                        skin.getSize(SizeInfo.Type.MenuBarLauncherBackButtonMarginBottom) );
            }
        }

        /**
         * Blocked so that skin or container code calling the public setter cannot replace the
         * margins chosen above.
         */
        @Override
        public void setControlMargin(int left, int top, int right, int bottom) {
            // 적용하지 않는다.

            return;
        }

        @Override
        public void setControlPadding(int left,int top,int right,int bottom) {
            // 적용하지 않는다.

            return;
        }

    }

    /**
     * Fold button for the toolbox. Its icon points up while the toolbox is shown and down while
     * hidden, and the pressed bitmap for each direction is cached after first use.
     */
    public class ToolBoxButton extends Button {

        private boolean touchShowToolbox = false;
        private Bitmap pressedUpBitmap = null;
        private Bitmap pressedDownBitmap = null;

        public ToolBoxButton(Context context, ISkin skin) {
            super(context, skin, null);

            setImageMaskColor(true);
            setControlMargin( 0, 0, 0, 0 );
        }

        @Override
        public void destroy() {
            pressedUpBitmap = null;
            pressedDownBitmap = null;
            super.destroy();
        }

        /**
         * The mnemonic toggles the toolbox the same way a tap does.
         */
        @Override
        public void doMnemonic() {
            MenuBar parentControl = MenuBar.this;
            if(parentControl != null) {
                parentControl.setShowToolBox(!parentControl.getShowToolBox());
            }
        }

        public boolean isTouchShowToolbox() {
            return touchShowToolbox;
        }

        @Override
        public void onChangedDensity() {
            super.onChangedDensity();

            this.pressedUpBitmap = null;
            this.pressedDownBitmap = null;
            this.setTouchShowToolbox( isTouchShowToolbox() );
        }

        /**
         * Margins are applied again on every measure pass, through super because the public setter
         * is kept: toolbox skins use all four child item-panel sizes, others only the left one.
         * The size is then measured from the specs.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            this.skin.setButtonRects( this );

            if(skin.isToolBoxUI()) {
                super.setControlMargin( skin.getSize(SizeInfo.Type.MenuBarChildItemPanelMarginLeft),
                        skin.getSize(SizeInfo.Type.MenuBarChildItemPanelMarginTop),
                        skin.getSize(SizeInfo.Type.MenuBarChildItemPanelMarginRight),
                        skin.getSize(SizeInfo.Type.MenuBarChildItemPanelMarginBottom) );
            } else {
                super.setControlMargin( skin.getSize(SizeInfo.Type.MenuBarChildItemPanelMarginLeft), 0, 0, 0 );
            }

            final int width = this.measureWidth( widthMeasureSpec );
            final int height = this.measureHeight( heightMeasureSpec );

            this.setMeasuredDimension( width, height );
        }

        /**
         * On release the toolbox is toggled, and the icon is set before setShowToolBox runs so the
         * two agree. Focus is then cleared from the frame; the tap does not keep focus on the
         * button.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean ret = super.onTouchEvent(event);

            if (event.getAction() == MotionEvent.ACTION_UP) {

                MenuBar parentControl = MenuBar.this;
                if(parentControl == null) {
                    return ret;
                }
                boolean senceShow = parentControl.getShowToolBox();

                setTouchShowToolbox(!senceShow);
                MenuBar.this.setShowToolBox(!senceShow);

                // 버튼은 눌렀지만 focus는 상관없다.
                getFrameListener().requestClearFocusFromFrame();

            }
            return ret;
        }

        @Override
        public void setToolTip(boolean set) {
            if (set == true && (hasCaption()) && (getVisibleCaption() == false)) {
                if (tooltip == null) {
                    tooltip = new ToolTip(this, false);
                }

                tooltip.setCaption(getCaption());
                tooltip.setEnable(true);
            }
            else {
                if (tooltip != null) {
                    tooltip.setEnable(false);
                }
            }

        }

        /**
         * Sets the normal and pressed icons for the state. The first time for each direction, the
         * pressed bitmap comes from the skin and the result is cached. Later calls reuse the
         * cache, with masking switched off while it is set and back on afterwards.
         * onChangedDensity clears both caches so they are rebuilt at the new density.
         */
        public void setTouchShowToolbox(boolean touchShowToolbox) {
            this.touchShowToolbox = touchShowToolbox;
            if(touchShowToolbox){
                setBitmap(skin.getBitmapInfo().getToolBoxFoldDirectionUpBitmap());
                if (pressedUpBitmap == null) {
                    setPressedBitmap(skin.getBitmapInfo().getToolBoxFoldDirectionUpBitmap());
                    pressedUpBitmap = getPressedBitmap();

                }
                else {
                    setImageMaskColor(false);
                    setPressedBitmap(pressedUpBitmap);
                    setImageMaskColor(true);
                }
            }else{
                setBitmap(skin.getBitmapInfo().getToolBoxFoldDirectionDownBitmap());
                if (pressedDownBitmap == null) {
                    setPressedBitmap(skin.getBitmapInfo().getToolBoxFoldDirectionDownBitmap());
                    pressedDownBitmap = getPressedBitmap();
                }
                else {
                    setImageMaskColor(false);
                    setPressedBitmap(pressedDownBitmap);
                    setImageMaskColor(true);
                }
            }
        }

    }

    /**
     * Caption row. It draws its children first and then lets the skin paint the caption over them,
     * skipping both when the skin, canvas or menu bar reference is missing.
     */
    public class CaptionPanel extends LinearPanel {

        MenuBar menuBar;

        public CaptionPanel(Context context, ISkin skin, MenuBar menuBar) {
            super(context, skin);
            setWillNotDraw(false);

            this.menuBar = menuBar;

            // On touch and toolbox skins the panel gets a leading margin and a height taken from
            // the skin's caption right-margin size.
            if (skin.isTouchUI() || skin.isToolBoxUI() ) {
                setControlMargin(skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft),0,0,0);
                setControlHeight(skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight));
            }
        }

        @Override
        public void destroy() {
            super.destroy();

            this.menuBar = null;
        }

        @Override
        public void draw(Canvas canvas) {
            ISkin skin = getSkin();

            if (skin == null) {
                return;
            }

            if ((canvas == null) || (menuBar == null)) {
                return;
            }

            super.draw(canvas);

            skin.drawMenuBarCaption(menuBar, this, canvas);
        }


        /**
         * Reapplies the title bar height as the menu bar's minimum height, and on phone skins the
         * caption margins, after a density change.
         */
        @Override
        public void onChangedDensity() {
            super.onChangedDensity();

            ISkin skin = getSkin();
            if (skin != null) {
                MenuBar.this.setMinimumHeight(skin.getTitleBarRangeHeight());

                if (getSkin().isPhoneUI()) {
                    setControlMargin(skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginLeft),
                            0,
                            skin.getSize(SizeInfo.Type.MenuBarCaptionPanelMarginRight),
                            0);
                }
            }
        }

    }

    /**
     * File menu button. Its normal, selected and pressed bitmaps are loaded in onChangedDensity,
     * which setFileMenu calls once right after creating it.
     */
    public class FileMenuButton extends Button{

    	public FileMenuButton(Context context, ISkin skin) {
    		super(context, skin, null);
    	}

    	@Override
    	public void onChangedDensity() {
    		super.onChangedDensity();
    		this.setBitmap(this.skin.getMenuBarFileMenuButtonBitmap());
    		this.setSelectedBitmap(this.skin.getMenuBarFileMenuButtonSelectedBitmap());
    		this.setPressedBitmap(this.skin.getMenuBarFileMenuButtonSelectedBitmap());
    	}

        /**
         * Giving the button a link turns it into a combo button, so it opens a menu like the other
         * file-menu buttons.
         */
        @Override
        public void setLink(Link l) {
            super.setLink(l);
            this.setButtonType(Button.ButtonType.Combo);
        }

    	/**
    	 * The tooltip is enabled only when a caption exists and is not shown, so the hidden
    	 * caption serves as the hover text.
    	 */
    	@Override
        public void setToolTip(boolean set) {
            if (set == true && (hasCaption()) && (getVisibleCaption() == false)) {
                if (tooltip == null) {
                    tooltip = new ToolTip(this, false);
                }

                tooltip.setCaption(getCaption());
                tooltip.setEnable(true);
            }
            else {
                if (tooltip != null) {
                    tooltip.setEnable(false);
                }
            }
        }

    }

    public class CaptionLabel extends Label {

        MenuBar menuBar;

        public CaptionLabel(Context context, ISkin skin, MenuBar menuBar) {
            super(context, skin);
            setWillNotDraw(false);
            this.menuBar = menuBar;
        }

        @Override
        public void destroy() {
            super.destroy();

            menuBar = null;
        }

        /**
         * On toolbox and touch skins, the title bar height is applied as the control height and
         * also written into the native widget's current layout params, when they exist.
         */
        @Override
        public void onChangedDensity() {
            super.onChangedDensity();

            ISkin skin = getSkin();
            if (skin != null) {
                if (skin.isToolBoxUI() || skin.isTouchUI()) {
                    this.setControlHeight(skin.getTitleBarRangeHeight());

                    int height = this.getControlHeight();
                    ViewGroup.LayoutParams layoutParams = getNativeWidget().getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = height;
                    }
                }

            }
        }

    }

    /**
     * Overlay panel for the phone layout. The skin paints over the children after they are drawn,
     * and the native widget swallows every touch and hover event.
     */
    public class ExpandLayout extends LinearPanel {

        public ExpandLayout(Context context, ISkin skin) {
            super(context, skin);
        }

        @Override
        public void draw(Canvas canvas) {
            ISkin skin = getSkin();

            if (skin == null) {
                return;
            }

            if ( canvas == null ) {
                return;
            }

            super.draw(canvas);

            skin.drawMenuBarExpandLayout(this, canvas);
        }

        /**
         * Lazily creates ExpandLayoutImpl instead of the default native widget, so touches and
         * hover events stop at the overlay.
         */
        @Override
        public ViewGroup getNativeWidget() {
            if (nativeWidget == null) {
                ViewGroup view = new ExpandLayoutImpl(getViewContext(), this);
                this.nativeWidget = view;
            }
            return nativeWidget;
        }

        public class ExpandLayoutImpl extends LinearPanelImpl {

            public ExpandLayoutImpl(Context context, LinearPanel owner) {
                super(context, owner);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                // 이벤트를 몽땅 흡수합니다.
                return true;
            }

            @Override
            public boolean onHoverEvent(MotionEvent event) {
                return true;
            }

        }

    }

    /**
     * Title store. mainTitle and the per-control titles may be given as strings or as resource
     * ids; ids are resolved through the frame listener the first time they are read and then
     * cached until changeResource clears them.
     */
    public class MenuBarTitle {
        private String mainTitle;
        private int mainTitleId;
        private IControl current;
        private ArrayList<TitleItem> titleList;

        public MenuBarTitle() {
            mainTitle = null;
            mainTitleId = -1;
            current = null;

            titleList = new ArrayList<TitleItem>();
        }

        /**
         * Skipped only when there is no title and the id is negative; a null title with id 0 or
         * more is stored and resolved later.
         */
        public void addControlTitle(IControl control, String title, int resId) {
            if (title == null && resId<0) {
                return;
            }

            TitleItem titleItem = new TitleItem();
            titleItem.control = control;
            titleItem.title = title;
            titleItem.titleId = resId;

            titleList.add(titleItem);
        }

        /**
         * Clears resolved strings for id-based items so the next getControlTitle loads them again;
         * items given as literal strings (id -1) keep their text.
         */
        public void changeResource() {
            for (TitleItem item : titleList) {
                if (item.titleId != -1) {
                    item.title = null;
                }
            }
        }

        /**
         * Destroys every registered control, so the file-menu controls added through setFileMenu
         * are torn down here, then drops the list.
         */
        public void destroy() {
            for (TitleItem item : titleList) {
                if (item.control != null) {
                    item.control.destroy();
                    item.control = null;
                }

                item.title = null;
                item.titleId = -1;
            }
            titleList.clear();
            titleList = null;
            mainTitle = null;
            current = null;
        }

        /**
         * Returns the first item whose control equals the given one, resolving its title id when
         * the string is not cached; returns null for null or for an unregistered control.
         */
        public String getControlTitle(IControl control) {
            if (control == null) {
                return null;
            }

            for (TitleItem item : titleList) {
                if (control.equals(item.control)) {
                    if ((item.titleId >= 0) && (item.title == null)) {
                        item.title = MenuBar.this.getFrameListener().getStringById(MenuBar.this.getViewContext(), item.titleId);
                    }
                    return item.title;
                }
            }

            return null;
        }

        public String getCurrent() {
            if (current != null) {
                return getControlTitle(current);
            }
            
            return getMainTitle();
        }

        /**
         * An id of 0 or more is resolved on first read and cached; setMainTitle sets the id to -1,
         * so a literal title is never overwritten by a lookup.
         */
        public String getMainTitle() {
            if ((mainTitle == null) && (mainTitleId >= 0)) {
                mainTitle = MenuBar.this.getFrameListener().getStringById(MenuBar.this.getViewContext(), mainTitleId);
            }
           
            return mainTitle;
        }

        public void onChangedDensity() {
            for (TitleItem item : titleList) {
                if (item.control != null) {
                    item.control.onChangedDensity();
                }
            }
        }

        public void setCurrent(IControl control) {
            current = control;
        }

        public void setMainTitle(String title) {
            mainTitleId = -1;
            mainTitle = title;
        }

        public void setMainTitleId(int resId) {
            mainTitle = null;
            mainTitleId = resId;
        }

        /**
         * A new item starts with no control, no title and id -1; addControlTitle then fills all
         * three.
         */
        public class TitleItem {
            public IControl control;
            public String title;
            public int titleId;

            private TitleItem() {
                control = null;
                title = null;
                titleId = -1;
            }
        }
    }


}

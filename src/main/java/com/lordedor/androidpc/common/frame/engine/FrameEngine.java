/*
 * Runs one process-wide engine that tracks one or more Frames, each paired with the Activity and
 * activity listener it was registered with, and treats the most recently selected frame as
 * current. Static start and destroy keep a reference count and create the singleton. Managers for
 * commands, strings, data sources, images, keyboard, mnemonics and live preview hang off the
 * engine, and most of them are created on their first get. FrameListener and ControlListener are
 * the callbacks that controls use. Most of their methods go back through getInstance(), check for
 * FRAME_READY and a current frame, then forward to that frame, its popup or dialog manager, the
 * actor manager or the current activity listener.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.ControlPreferenceManager;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Drawer;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.IPopupListener;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.lordedor.androidpc.common.frame.data.SystemConfig;
import com.lordedor.androidpc.common.frame.loader.Loader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * 엔진의 시작부터 종료까지 전체 구성을 담당하며 BackKey 처리 등에 연관된다. 여러 개의 Frame(멀티 윈도우) 중 현재 Frame을
 * 기준으로 전체 프레임을 컨트롤한다.
 */
public class FrameEngine {

    /**
     * Lifecycle stage set from outside through setFrameState; it starts null, which counts as not
     * ready. Most listener, popup and dialog methods act only while it is FRAME_READY, and
     * destroyEngine moves it to FRAME_DESTROY.
     */
    public enum FrameState {
        FRAME_CREATE, FRAME_READY, FRAME_DESTROY
    }

    /**
     * Binds a Frame to the Activity and activity listener passed to setFrameInfo. The current
     * activity and listener are found by scanning a list of these for the entry whose frame is
     * currentFrame.
     */
    public class FrameInfo {
        private Frame frame = null;
        private Activity activity = null;
        private IActivityListener activityListener = null;

        public FrameInfo(Frame frame, Activity activity, IActivityListener activityListener) {
            this.frame = frame;
            this.activity = activity;
            this.activityListener = activityListener;
        }

        /**
         * Drops all three references so the entry no longer matches a frame; frameDestroy calls
         * this and then removes the entry from the list.
         */
        public void destroy() {
            frame = null;
            activity = null;
            activityListener = null;
        }

        public Activity getActivity() {
            return activity;
        }

        public IActivityListener getActivityListener() {
            return activityListener;
        }

        public Frame getFrame() {
            return frame;
        }
    }

    /**
     * Callbacks handed to frame controls. It holds no frame of its own: every method reads the
     * engine and its current frame at call time, so calls always act on whichever frame
     * setCurrentFrame selected last.
     */
    public class FrameListener implements IFrameListener {

        /**
         * An open drawer is closed directly, but a closed one is opened through the engine's
         * openDrawer, which first folds the workspace and clears file-menu mode or the menu
         * selection and the soft keyboard.
         */
        private void toggleDrawer(Drawer drawer) {
            if (drawer.isOpen()) {
                drawer.openDrawer(false);
            } else {
                openDrawer(drawer);
            }
        }

        @Override
        public void changeConfigLocale(Locale locale) {
            // No null or state check here, so the engine must already exist.
            FrameEngine.getInstance().changeConfigLocale(locale);
        }

        @Override
        public void changeMenuBarLayout() {
            // Returns quietly when start() has not created the engine yet.
            if (FrameEngine.getInstance() == null) {
                return;
            }
            Frame frame = FrameEngine.getInstance().getFrame();
            if (frame == null) {
                return;
            }
            frame.changeMenuBarLayout();
        }

        @Override
        public void changeToolBox(IControl control) {
            // When there is no engine the state check is skipped and the null checks further down
            // stop the work; with an engine, any state but FRAME_READY returns at once.
            if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            // The cast expects a Button: any other control type throws ClassCastException, while
            // null passes the cast and is stopped by the next check.
            Button button = (Button) control;
            if (button == null) {
                return;
            }
            // Child elements are built on demand, so they must exist before the toolbox link is
            // read.
            button.createChildElements();
            if (button.getToolBoxLink() == null) {
                return;
            }
            if (button.getToolBoxLink().getToolBox() == null) {
                return;
            }
            if (FrameEngine.getInstance() != null) {
                FrameEngine.getInstance().closePopup();
            }

            // Order of effects: the frame swaps toolboxes, the menu bar marks the button as
            // selected, and then the activity listener hears about it.
            if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null) {
                FrameEngine.getInstance().getFrame().changeToolBox(button.getToolBoxLink().getToolBox());
                if (FrameEngine.getInstance().getFrame().getMenuBar() != null) {
                    FrameEngine.getInstance().getFrame().getMenuBar().setSelectedControl(button, false);
                }
                if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                    FrameEngine.getInstance().getFrameActivityListener().changeToolBox(button);
                }
            }
        }

        /**
         * Differs from changeToolBox in leaving popups and the menu bar selection alone and in
         * passing the menu bar's current show-toolbox flag, so a hidden toolbox stays hidden after
         * the swap.
         */
        @Override
        public void changeToolBoxOnly(IControl control) {
            // Unlike changeToolBox there is no engine null check, so getInstance() must be
            // non-null.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            Button button = (Button) control;
            if (button == null) {
                return;
            }
            button.createChildElements();

            if (button.getToolBoxLink() == null) {
                return;
            }
            if (button.getToolBoxLink().getToolBox() == null) {
                return;
            }
            if (FrameEngine.getInstance().getFrame() == null || FrameEngine.getInstance().getFrame().getMenuBar() == null) {
                return;
            }
            boolean bIsShowToolbox = FrameEngine.getInstance().getFrame().getMenuBar().getShowToolBox();
            FrameEngine.getInstance().getFrame().changeToolBox(button.getToolBoxLink().getToolBox(), bIsShowToolbox);
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().changeToolBox(button);
            }
        }

        /**
         * Selects the workspace page that the activity maps to a menu bar button and returns that
         * index. It returns -1 without changing anything when the engine is not ready, when there
         * is no workspace, or when the control is not in the workspace panel or item panel and is
         * not the file-menu button. In keep-insert mode the current index is returned untouched.
         */
        @Override
        public int changeWorkspace(IControl control, boolean bMenuBarButtonOnly) {
            int nPrevSelect = -1;
            if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return nPrevSelect;
            }
            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (workspace == null) {
                return nPrevSelect;
            }
            MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            // The workspace's view context is cast to IActivityListener, so the workspace must be
            // built from a context that implements it.
            IActivityListener activityListener = (IActivityListener) workspace.getViewContext();
            boolean bShowCurrentWorkspace = false;

            // Only buttons that belong to the menu bar pass this filter; everything else leaves
            // the workspace as it is.
            if (!menuBar.getItemWorkspacePanel().getItems().contains(control)
                    && !menuBar.getItemPanel().getItems().contains(control) && control != menuBar.getFileMenuButton()) {
                return nPrevSelect;
            }
            // A non-negative value names a page for this control; that also decides below whether
            // the panel's selection marks are redone.
            nPrevSelect = activityListener.getMatchWorkspaceItemIndex(control);
            bShowCurrentWorkspace = nPrevSelect >= 0 ? true : false;

            if (workspace.getKeepInsertMode() == true) {
                return workspace.getSelectIndex();
            }

            // Example: page 2 is shown and the control maps to 4, so navigation closes, the
            // control becomes the menu selection and page 4 is shown. If the control maps to the
            // page already shown and bMenuBarButtonOnly is true, the press acts as a toggle:
            // navigation closes, the menu selection clears and the workspace folds. When both
            // values are -1 the toggle branch also runs.
            if (workspace.getSelectIndex() != nPrevSelect) {
                if (nPrevSelect != -1) {
                    workspace.closeNavigate(false);
                }
                if (nPrevSelect != -1) {
                    menuBar.setSelectedControl(control, false);
                }
                if (nPrevSelect != -1) {
                    workspace.setSelectIndex(nPrevSelect);
                }
            } else if (bMenuBarButtonOnly == true && workspace.getSelectIndex() == nPrevSelect) {
                workspace.closeNavigate(false);
                menuBar.setSelectedControl(null, false);
                workspace.setFolding(true);
            }
            // The file-menu button always reports -1, even after the workspace was switched or
            // folded for it.
            if (control == menuBar.getFileMenuButton()) {
                nPrevSelect = -1;
            }

            // The control's parent view is cast to LinearPanel. Every button in it is deselected,
            // and the pressed one is reselected only while the workspace is unfolded, so after the
            // toggle above it ends up unselected.
            if (bShowCurrentWorkspace) {
                LinearPanel panel = (LinearPanel) control.getParentView();
                for (IControl item : panel.getItems()) {
                    if (item instanceof Button) {
                        ((Button) item).setSelected(false);
                    }
                }
                ((Button) control).setSelected(!workspace.getFolding());
            }
            return nPrevSelect;
        }

        /**
         * Returns true when the button is the file-menu or close-menu button and was handled here.
         * For any other button, a match found by id in the file-menu item panel is deselected and
         * false is returned.
         */
        @Override
        public boolean checkFileMenu(Button button) {
            if (FrameEngine.getInstance() == null) {
                return false;
            }
            // getFrame() is dereferenced without a check, so a current frame must exist.
            MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            if (menuBar == null) {
                return false;
            }
            if (menuBar.getFileMenuButton() == button) {
                menuBar.setFileMenuMode(true);
                // Requires an activity listener registered for the current frame.
                FrameEngine.this.getFrameActivityListener().preChangeFileMode(true);
                return true;
            }
            // The close button shows as checked only while file-menu mode is left and the drawer
            // is toggled, or the activity is closed when the frame has no drawer.
            if (menuBar.getCloseMenuButton() == button) {
                menuBar.getCloseMenuButton().setChecked(true);
                menuBar.setFileMenuMode(false);

                // Drawer가 있으면 토글하고, 없으면 Activity를 닫는다.
                Drawer fileDrawer = FrameEngine.this.getFrame().getDrawer();
                if (fileDrawer != null) {
                    toggleDrawer(fileDrawer);
                } else {
                    closeActivity();
                }
                menuBar.getCloseMenuButton().setChecked(false);
                return true;
            } else {
                IView findButton = menuBar.getFileMenuItemPanel().findById(button.getId());
                if (findButton != null && findButton instanceof Button) {
                    ((Button) findButton).setSelected(false);
                }
            }
            return false;
        }

        @Override
        public void closeActivity() {
            // Closing goes through the current activity's onBackPressed, so that activity's own
            // back handling decides the outcome.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrameActivity() != null) {
                FrameEngine.getInstance().getFrameActivity().onBackPressed();
            }
        }

        @Override
        public void closeFileMenu() {
            // Requires an activity listener for the current frame; nothing else is touched here.
            FrameEngine.this.getFrameActivityListener().preChangeFileMode(false);
        }

        @Override
        public void closeLastPopup() {
            // Uses this listener's own existPopup, which ignores frameState, so the top popup is
            // dismissed in any state while the current frame has popups.
            if (existPopup()) {
                FrameEngine.getInstance().getPopupManager()
                        .requestDismiss(FrameEngine.getInstance().getPopupManager().getLastPopup());
            }
        }

        @Override
        public void closeLastWorkspaceNavigation() {
            // getFrame() must be non-null; popNavigate steps the workspace back one navigation
            // level.
            Workspace workspace = FrameEngine.this.getFrame().getWorkspace();
            if (workspace != null) {
                workspace.popNavigate();
            }
        }

        @Override
        public void closePopup() {
            // Both this listener's existPopup and the engine's closePopup must pass, so
            // FRAME_READY is still required before popups close.
            if (existPopup()) {
                FrameEngine.getInstance().closePopup();
            }
        }

        @Override
        public void closePopup(Popup popup) {
            // The engine's closePopup(Popup) asks for dismissal of only this popup.
            if (existPopup()) {
                FrameEngine.getInstance().closePopup(popup);
            }
        }

        @Override
        public void closePopupByScroll(Point pt, IControl control) {
            // The popup manager decides from the scroll point and control which popups to dismiss;
            // no state check is made.
            if (existPopup()) {
                FrameEngine.getInstance().getPopupManager().requestDismissByScroll(pt, control);
            }
        }

        @Override
        public void closeWorkspace() {
            if (FrameEngine.getInstance().getFrame() == null || FrameEngine.getInstance().getFrame().getWorkspace() == null) {
                return;
            }
            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            // Folding hides the workspace without changing its selected page.
            workspace.setFolding(true);
        }

        @Override
        public void closeWorkspaceNavigation() {
            // Unlike closeLastWorkspaceNavigation, a missing frame is tolerated here.
            if (FrameEngine.this.getFrame() != null) {
                Workspace workspace = FrameEngine.this.getFrame().getWorkspace();
                if (workspace != null) {
                    workspace.closeNavigate(false);
                }
            }
        }

        /**
         * Builds a dialog's deferred children: the pending ChildElements are taken, the dialog's
         * own reference is reset, the elements are loaded with the current frame's popup manager,
         * and the taken set is destroyed last. Without pending elements nothing happens.
         */
        @Override
        public void createChild(Dialog dialog) {
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }
            ChildElements childElements = dialog.getChildElements();
            if (childElements == null) {
                return;
            }
            dialog.resetChildElements();
            Loader.getInstance().loadDialogChildElement(childElements.getContext(), childElements.getParser(),
                    childElements.getElements(), dialog, FrameEngine.getInstance().getFrame().getPopupManager());
            childElements.destroy();
        }

        /**
         * Same sequence as the dialog variant, with the popup loader.
         */
        @Override
        public void createChild(Popup popup) {
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }
            ChildElements childElements = popup.getChildElements();
            if (childElements == null) {
                return;
            }
            popup.resetChildElements();
            Loader.getInstance().loadPopupChildElement(childElements.getContext(), childElements.getParser(),
                    childElements.getElements(), popup, FrameEngine.getInstance().getFrame().getPopupManager());
            childElements.destroy();
        }

        /**
         * Same sequence for a generic container, with the container loader.
         */
        @Override
        public void createChildContainer(Container container) {
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }
            ChildElements childElements = container.getChildElements();
            if (childElements == null) {
                return;
            }
            container.resetChildElements();
            Loader.getInstance().loadContainerChildElement(childElements.getContext(), childElements.getParser(),
                    childElements.getElements(), container, FrameEngine.getInstance().getFrame().getPopupManager());
            childElements.destroy();
        }

        /**
         * Same sequence for a single control; a null control is also ignored.
         */
        @Override
        public void createChildControl(IControl control) {
            if (control == null) {
                return;
            }
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }
            ChildElements childElements = control.getChildElements();
            if (childElements == null) {
                return;
            }
            control.resetChildElements();
            Loader.getInstance().loadControlChildElement(childElements.getContext(), childElements.getParser(),
                    childElements.getElements(), control, FrameEngine.getInstance().getFrame().getPopupManager());
            childElements.destroy();
        }

        /**
         * Runs the command's actor with the final flag false and returns the actor manager's
         * result. It returns false when the engine is not ready, when no command manager or actor
         * manager exists, or when the name matches no command. A null control instead closes every
         * popup of the current frame.
         */
        @Override
        public boolean doPreCommand(String commandName, IControl control) {
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return false;
            }
            // control이 없다면 모든 하위 팝업을 닫아야 한다.
            if (control == null) {
                FrameEngine.getInstance().closePopup();
                return false;
            }
            if (FrameEngine.getInstance().getCommandManager() == null) {
                return false;
            }
            Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
            // 자신과 상관없는 command name이 이벤트를 통해서 넘어오는 경우
            if (command == null) {
                return false;
            }
            // A missing actor name is only logged; run is still called with null.
            String actor = command.getActor();
            if (actor == null) {
                DebugLog.d("Frame",
                        "FrameEngine::FrameListener::doPreCommand Actor명이 없습니다. Command : " + command);
            }
            if (FrameEngine.getInstance().getCommandManager().getActorManager() == null) {
                return false;
            }
            return FrameEngine.getInstance().getCommandManager().getActorManager().run(command.getGroupName(), actor,
                    control, false);
        }

        /**
         * Returns the actor manager's preview result; every missing piece (state, data, control,
         * managers) yields false.
         */
        @Override
        public boolean doPreview(LivePreviewData data) {
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return false;
            }
            if (data == null) {
                return false;
            }
            if (data.getControl() == null) {
                return false;
            }
            if (FrameEngine.getInstance().getCommandManager() == null) {
                return false;
            }
            if (FrameEngine.getInstance().getCommandManager().getActorManager() == null) {
                return false;
            }
            return FrameEngine.getInstance().getCommandManager().getActorManager().preview(data);
        }

        /**
         * True when the current frame's dialog manager holds at least one dialog; frameState is
         * not checked.
         */
        @Override
        public boolean existDialog() {
            if (FrameEngine.this.getFrame() == null) {
                return false;
            }
            if (FrameEngine.this.getFrame().getDialogManager() == null) {
                return false;
            }
            if (FrameEngine.this.getFrame().getDialogManager().getDialogs() == null) {
                return false;
            }
            return !FrameEngine.this.getFrame().getDialogManager().getDialogs().empty();
        }

        /**
         * Unlike the engine's existPopup, this one ignores frameState, so it can report popups
         * while the engine is not ready.
         */
        @Override
        public boolean existPopup() {
            if (FrameEngine.this.getFrame() == null) {
                return false;
            }
            if (FrameEngine.this.getFrame().getPopupManager() == null) {
                return false;
            }
            return FrameEngine.this.getFrame().getPopupManager().isExistPopup();
        }

        @Override
        public void foldingWorkspace(boolean folding) {
            // The frame does the folding; nothing is sent to the activity listener.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }
            FrameEngine.getInstance().getFrame().foldingWorkspace(folding);
        }

        @Override
        public Bitmap getBitmapById(Context ctx, int drawableId) {
            // The engine creates the image manager on first use from the current frame's context,
            // so a frame must be current on that first call; afterwards this check cannot fail.
            if (FrameEngine.getInstance().getCommandImageManager() == null) {
                return null;
            }
            return FrameEngine.getInstance().getCommandImageManager().getBitmapByDrawableId(ctx, drawableId);
        }

        @Override
        public int getConfigKeyboardState() {
            // Reflects the activity listener's input-view state when one exists; see
            // getConfigKeyboardState.
            return FrameEngine.getInstance().getConfigKeyboardState();
        }

        @Override
        public Locale getCurrentLocale() {
            // Reads the shared locale that start(), the constructor and changeConfigLocale
            // maintain; it is null after destroyEngine.
            return SystemConfig.locale;
        }

        /**
         * These frame getters return null when no frame is current and otherwise read straight
         * from the current frame.
         */
        @Override
        public Point getFrameAbsolutePoint() {
            if (FrameEngine.getInstance().getFrame() == null) {
                return null;
            }

            return FrameEngine.getInstance().getFrame().getFrameAbsolutePoint();
        }

        @Override
        public Size getFrameAbsoluteSize() {
            if (FrameEngine.getInstance().getFrame() == null) {
                return null;
            }

            return FrameEngine.getInstance().getFrame().getFrameAbsoluteSize();
        }

        @Override
        public Attribute.FrameMode getFrameMode() {
            if (FrameEngine.getInstance().getFrame() == null) {
                return null;
            }
            return FrameEngine.getInstance().getFrame().getFrameMode();
        }

        @Override
        public Point getFrameRootViewAbsolutePoint() {
            if (FrameEngine.getInstance().getFrame() == null) {
                return null;
            }

            return FrameEngine.getInstance().getFrame().getFrameRootViewAbsolutePoint();
        }

        @Override
        public Attribute.FrameType getFrameType() {
            if (FrameEngine.getInstance().getFrame() == null) {
                return null;
            }
            return FrameEngine.getInstance().getFrame().getFrameType();
        }

        /**
         * Returns the top popup only when this control is the anchor it was opened from; otherwise
         * null.
         */
        @Override
        public Popup getLastPopup(IControl control) {
            if (control == null) {
                return null;
            }
            if (FrameEngine.getInstance().getPopupManager() == null) {
                return null;
            }
            if (FrameEngine.getInstance().getPopupManager().getLastAnchor() == control) {
                return FrameEngine.getInstance().getPopupManager().getLastPopup();
            }
            return null;
        }

        /**
         * getLivePreviewManager creates the manager on demand, so in practice only the state and
         * the preview site decide the answer.
         */
        @Override
        public boolean getLivePreviewEnabled() {
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return false;
            }
            if (FrameEngine.getInstance().getLivePreviewManager() == null) {
                return false;
            }
            if (FrameEngine.getInstance().getLivePreviewManager().getPreviewSite() == null) {
                return false;
            }
            return FrameEngine.getInstance().getLivePreviewManager().getPreviewSite().isPreviewEnabled();
        }

        /**
         * Returns null when the engine is missing; see the engine method for how the title is
         * chosen.
         */
        @Override
        public String getMessageBoxTitle(Context ctx, String title) {
            if (FrameEngine.getInstance() != null) {
                return FrameEngine.getInstance().getMessageBoxTitle(ctx, title);
            }
            return null;
        }

        /**
         * The popup manager finds the popup that contains the control; null control or manager
         * yields null.
         */
        @Override
        public Popup getParentPopup(IControl control) {
            if (control == null) {
                return null;
            }
            if (FrameEngine.getInstance().getPopupManager() == null) {
                return null;
            }
            return FrameEngine.getInstance().getPopupManager().getPopupFromControl(control);
        }

        /**
         * Null before createStringManager has run.
         */
        @Override
        public String getStringById(Context ctx, int resourceId) {
            if (FrameEngine.getInstance().getStringManager() == null) {
                return null;
            }
            return FrameEngine.getInstance().getStringManager().getStringById(ctx, resourceId);
        }

        @Override
        public boolean isEditorMode() {
            if (FrameEngine.getInstance().getFrame() == null) {
                return false;
            }
            return FrameEngine.getInstance().getFrame().isEditorMode();
        }

        /**
         * A current activity is required because the hover settings are read through its content
         * resolver.
         */
        @Override
        public boolean isMouseHoveringIconLabel() {
            if (FrameEngine.getInstance().getFrameActivity() == null) {
                return false;
            }
            return FrameEngine.getInstance().isMouseHoveringIconLabel();
        }

        @Override
        public boolean isPenHoveringIconLabel() {
            if (FrameEngine.getInstance().getFrameActivity() == null) {
                return false;
            }
            return FrameEngine.getInstance().isPenHoveringIconLabel();
        }

        /**
         * The frame check uses the enclosing engine and the call uses getInstance(); both refer to
         * the same singleton.
         */
        @Override
        public boolean isShownSoftKeyboard() {
            if (FrameEngine.this.getFrame() == null) {
                return false;
            }
            return FrameEngine.getInstance().getFrame().isShownSoftKeyboard();
        }

        @Override
        public boolean isSystemHoverIconLabel() {
            if (FrameEngine.getInstance().getFrameActivity() == null) {
                return false;
            }
            return FrameEngine.getInstance().isSystemHoverIconLabel();
        }

        /**
         * False without a current activity; otherwise the engine checks the system accessibility
         * service.
         */
        @Override
        public boolean isTalkBackEnabled() {
            if (FrameEngine.getInstance().getFrameActivity() == null) {
                return false;
            }
            return FrameEngine.getInstance().isTalkBackEnabled();
        }

        @Override
        public boolean isViewerMode() {
            if (FrameEngine.getInstance().getFrame() == null) {
                return false;
            }
            return FrameEngine.getInstance().getFrame().isViewerMode();
        }

        @Override
        public int maxFrameBottomPosition() {
            // Spans all registered frames, not only the current one.
            return FrameEngine.getInstance().maxFrameBottomPosition();
        }

        @Override
        public void notifyEditFocusedState(Edit edit, boolean focused) {
            // The frame remembers which Edit last gained or lost focus.
            if (FrameEngine.this.getFrame() == null) {
                return;
            }
            FrameEngine.this.getFrame().setLastSelectedEditFocus(edit, focused);
        }

        @Override
        public void notifyWorkspaceState() {
            if (FrameEngine.this.getFrame() == null) {
                return;
            }
            FrameEngine.this.getFrame().notifyWorkspaceState();
        }

        /**
         * Same flow as doPreCommand, but the command name comes from the control itself and a null
         * control closes popups.
         */
        @Override
        public boolean onChangeValue(IControl control) {
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return false;
            }
            // control이 없다면 모든 하위 팝업을 닫아야 한다.
            if (control == null) {
                FrameEngine.getInstance().closePopup();
                return false;
            }
            if (FrameEngine.getInstance().getCommandManager() == null) {
                return false;
            }
            // find receives control.getCommand(), so a control without a command name reaches the
            // null-command return.
            Command command = FrameEngine.getInstance().getCommandManager().find(control.getCommand());
            // 자신과 상관없는 command name이 이벤트를 통해서 넘어오는 경우
            if (command == null) {
                return false;
            }
            String actor = command.getActor();
            if (actor == null) {
                DebugLog.d("Frame",
                        "FrameEngine::FrameListener::onChangeValue Actor명이 없습니다. Command : " + command);
            }
            if (FrameEngine.getInstance().getCommandManager().getActorManager() == null) {
                return false;
            }
            return FrameEngine.getInstance().getCommandManager().getActorManager().run(command.getGroupName(), actor,
                    control, false);
        }

        @Override
        public void onGoingAnimation(int id, float value) {
            // Animation callbacks are forwarded only while ready and only when the current frame
            // has an activity listener.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().onGoingAnimation(id, value);
            }
        }

        @Override
        public boolean onKeyboardSupport(IView view, int keyCode, KeyEvent event) {
            // getKeyboardManager creates the manager on demand, so this returns the manager's
            // handling of the key.
            if (FrameEngine.getInstance().getKeyboardManager() == null) {
                return false;
            }
            return FrameEngine.getInstance().getKeyboardManager().onKeyboardEvent(view, keyCode, event);
        }

        @Override
        public void onNextToolBox() {
            // Moves to the menu button after the selected one and switches toolboxes through
            // changeToolBoxNoHighlight, which leaves popups open and keeps the toolbox hidden.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.this.getFrame() == null) {
                return;
            }
            if (FrameEngine.this.getFrame().getMenuBar() == null) {
                return;
            }
            IControl nextControl = FrameEngine.getInstance().getFrame().getMenuBar()
                    .getNextToolBoxMenuControl(FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControl(), true);
            changeToolBoxNoHighlight(nextControl);
        }

        @Override
        public void onPrevToolBox() {
            // Same as onNextToolBox with the search direction reversed.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.this.getFrame() == null) {
                return;
            }
            if (FrameEngine.this.getFrame().getMenuBar() == null) {
                return;
            }
            IControl nextControl = FrameEngine.getInstance().getFrame().getMenuBar()
                    .getNextToolBoxMenuControl(FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControl(), false);
            changeToolBoxNoHighlight(nextControl);
        }

        @Override
        public boolean onPreview(LivePreviewData data) {
            // No FRAME_READY check, unlike doPreview; the live preview manager is created on
            // demand, so the result comes from its onPreview.
            if (FrameEngine.this.getLivePreviewManager() == null) {
                return false;
            }
            return FrameEngine.this.getLivePreviewManager().onPreview(data);
        }

        @Override
        public void onSearchText(String text) {
            // Null text is dropped before the state check; otherwise the text goes to the activity
            // listener.
            if (text == null) {
                return;
            }
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().onSearchText(text);
            }
        }

        @Override
        public void onShowFrameKeyBoard(boolean show) {
            // Tells the current activity listener whether the frame's keyboard is shown.
            if (FrameEngine.this.getFrameActivityListener() == null) {
                return;
            }
            FrameEngine.this.getFrameActivityListener().onShowFrameKeyBoard(show);
        }

        @Override
        public void onStartAnimation(int id, Size fromSize, Size toSize) {
            // Forwarded only while ready, with the start and end sizes as given.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().onStartAnimation(id, fromSize, toSize);
            }
        }

        @Override
        public void onStopAnimation(int id) {
            // Forwarded only while ready.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().onStopAnimation(id);
            }
        }

        @Override
        public void reflectDataSourceImage(DataSource dataSource, Attribute.ContainerType containerType) {
            // The container type is mapped to a small-image container by CommandItemFactory before
            // the data source's images are applied.
            if (FrameEngine.getInstance().getCommandImageManager() == null) {
                return;
            }
            FrameEngine.getInstance().getCommandImageManager().reflectDataSourceImage(dataSource,
                    CommandItemFactory.getInstance().smallImageContainer(containerType));
        }

        @Override
        public void requestClearFocusFromFrame() {
            // Only raises the clear-focus flag; clearFocusFromFrame does the clearing later.
            FrameEngine.getInstance().requestClearFocusFromFrame();
        }

        /**
         * Maps the commit reason to an int for the activity listener: WindowFocusChanged sends 0
         * and FrameContainerTouched sends 1; any other state sends nothing.
         */
        @Override
        public void requestCommitText(IFrameListener.CommitTextState state) {
            if (FrameEngine.getInstance().getFrameActivityListener() == null) {
                return;
            }
            switch (state) {
            case WindowFocusChanged:
                FrameEngine.getInstance().getFrameActivityListener().onRequestCommitText(0);
                break;
            case FrameContainerTouched:
                FrameEngine.getInstance().getFrameActivityListener().onRequestCommitText(1);
                break;
            default:
                break;
            }
        }

        @Override
        public boolean requestWorkspaceNavigation(IControl control, IControl parentControl, String navigationKey) {
            // getFrame() must be non-null; returns the workspace's push result, or false without a
            // workspace.
            Workspace workspace = FrameEngine.this.getFrame().getWorkspace();
            if (workspace != null) {
                return workspace.pushNavigate(control, parentControl, navigationKey);
            }
            return false;
        }

        @Override
        public void resetMnemonicEvent() {
            // Resets mnemonics through the engine, which creates the mnemonic manager if needed.
            FrameEngine.getInstance().resetMnemonicEvent();
        }

        /**
         * The activity lookup runs after the switch, so it is the new frame's activity that
         * receives onWindowFocusChanged(true); a null frame changes nothing.
         */
        @Override
        public void setCurrentFrame(Frame frame) {
            if (frame != null) {
                FrameEngine.getInstance().setCurrentFrame(frame);
                if (FrameEngine.getInstance().getFrameActivity() != null) {
                    FrameEngine.getInstance().getFrameActivity().onWindowFocusChanged(true);
                }
            }
        }

        @Override
        public void setHoldClosePopup(boolean bHold) {
            // Hold prevents the popup manager from closing popups while set; any missing piece
            // makes this a no-op.
            if (FrameEngine.getInstance() == null) {
                return;
            }
            if (FrameEngine.getInstance().getPopupManager() == null) {
                return;
            }
            FrameEngine.getInstance().getPopupManager().setHoldClosePopup(bHold);
        }

        /**
         * Stores the view that should take focus for a dialog on the current frame.
         */
        @Override
        public void setReservedRequestFocusForDialog(View reservedControl) {
            if (FrameEngine.getInstance() == null) {
                return;
            }
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }

            FrameEngine.getInstance().getFrame().setReservedRequestFocusForDialog(reservedControl);
        }

        @Override
        public void setWillChangeLayout() {
            // Announces a coming layout change to the current activity listener.
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().setWillChangeLayout();
            }
        }

        /**
         * Opens the popup linked to a menu bar button and returns whether the popup manager opened
         * it. It returns false when the engine is not ready, when there is no frame or menu bar,
         * when the button has no link, or when there is no popup manager. The control is cast to
         * Button, so any other type throws.
         */
        @Override
        public boolean showPopup(IControl control, IPopupListener listener) {
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return false;
            }
            if (FrameEngine.getInstance().getFrame() == null) {
                return false;
            }
            if (FrameEngine.getInstance().getFrame().getMenuBar() == null) {
                return false;
            }
            // The hover child is set before the link check, so it stays set even when no popup
            // opens.
            FrameEngine.getInstance().getFrame().getMenuBar().setHoverChild(control);
            if (((Button) control).getLink() == null) {
                DebugLog.d("Frame", "FrameEngine::ControlListener::showPopup link가 null 입니다.");
                return false;
            }
            // 팝업을 띄우기 전에 자식 요소를 생성한다.
            control.createChildElements();

            if (FrameEngine.getInstance().getPopupManager() == null) {
                return false;
            }

            // Passes a zero Size and fixed flags; the anchor is the control itself.
            return FrameEngine.getInstance().getPopupManager().requestPopup(((Button) control).getLink(), control, listener,
                    false, new Size(0, 0), true);
        }

        /**
         * Marks the hover child and lets the popup manager open a popup for a hover, with
         * bHoldOpen passed through.
         */
        @Override
        public boolean showPopupByHover(IControl control, IPopupListener listener, boolean bHoldOpen) {
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return false;
            }
            if (FrameEngine.getInstance().getFrame() == null) {
                return false;
            }
            if (FrameEngine.getInstance().getFrame().getMenuBar() == null) {
                return false;
            }
            FrameEngine.getInstance().getFrame().getMenuBar().setHoverChild(control);
            // Checks the frame's popup manager, while the call uses getPopupManager(), which
            // returns that same manager.
            if (FrameEngine.getInstance().getFrame().getPopupManager() == null) {
                return false;
            }
            return FrameEngine.getInstance().getPopupManager().requestPopupByHover(control, listener, bHoldOpen);
        }

        /**
         * Like showPopup, but it anchors to the control through requestPopupToControl and returns
         * the Popup, or null. There is no frame or menu bar null check, so both must exist.
         */
        @Override
        public Popup showPopupByKeyboard(IControl control, IPopupListener listener) {
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return null;
            }
            FrameEngine.getInstance().getFrame().getMenuBar().setHoverChild(control);
            if (((Button) control).getLink() == null) {
                DebugLog.d("Frame", "FrameEngine::ControlListener::showPopup link가 null 입니다.");
                return null;
            }

            // 팝업을 띄우기 전에 자식 요소를 생성한다.
            control.createChildElements();

            if (FrameEngine.getInstance().getPopupManager() == null) {
                return null;
            }

            return FrameEngine.getInstance().getPopupManager().requestPopupToControl(((Button) control).getLink(), control,
                    listener, true, new Size(0, 0), true);
        }

        @Override
        public void showStatusBar(boolean show) {
            // Applies to the frame first, then mirrors the change to the activity listener.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }
            FrameEngine.getInstance().getFrame().showStatusBar(show);
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().showStatusBar(show);
            }
        }

        @Override
        public void showToolBar(boolean show) {
            // Same pattern as showStatusBar, for the toolbar.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }
            FrameEngine.getInstance().getFrame().showToolBar(show);
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().showToolBar(show);
            }
        }

        @Override
        public void showToolBox(boolean show) {
            // Same pattern, for the toolbox.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }
            FrameEngine.getInstance().getFrame().showToolBox(show);
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().showToolBox(show);
            }
        }

        @Override
        public void showWorkspace(boolean show) {
            // Same pattern, for the workspace.
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            if (FrameEngine.getInstance().getFrame() == null) {
                return;
            }
            FrameEngine.getInstance().getFrame().showWorkspace(show);
            if (FrameEngine.getInstance().getFrameActivityListener() != null) {
                FrameEngine.getInstance().getFrameActivityListener().showWorkspace(show);
            }
        }

        @Override
        public void unselectMenuBarButton() {
            // Delegates to the engine; see unselectMenuBarButton there.
            FrameEngine.getInstance().unselectMenuBarButton();
        }
    }

    /**
     * Callbacks for controls that run commands: the actor is run, and then popups close according
     * to the control's ClosePopupByActor setting.
     */
    public class ControlListener implements IControlListener {

        /**
         * All dismisses every popup and Last only the top one; any other setting leaves popups
         * open. ControlListener has no existPopup of its own, so the engine's is used and
         * FRAME_READY is required.
         */
        private void closePopup(IControl control) {
            if (control == null) {
                DebugLog.d("Frame", "ControlListener::closePopup control == null !");
                return;
            }
            if (existPopup() == false) {
                return;
            }
            if (control.getClosePopupByActor() == Attribute.ClosePopupByActor.All) {
                FrameEngine.getInstance().closeEndPointPopup();
            } else if (control.getClosePopupByActor() == Attribute.ClosePopupByActor.Last) {
                FrameEngine.getInstance().closeLastPopup();
            }
        }

        /**
         * Runs the command's actor for a control and then closes popups as the control asks. A
         * null control closes every popup of the current frame instead.
         */
        @Override
        public void doActor(String commandName, IControl control) {
            if (FrameEngine.getInstance().getFrameState() != FrameState.FRAME_READY) {
                return;
            }
            // control이 없다면 모든 하위 팝업을 닫아야 한다.
            if (control == null) {
                FrameEngine.getInstance().closePopup();
                return;
            }
            if (FrameEngine.getInstance().getCommandManager() == null) {
                return;
            }
            // A name with no command still closes popups for the control and clears keyboard
            // focus. requestClearFocusFromFrame sets the flag that clearFocusFromFrame then reads,
            // so the two calls must stay in this order.
            Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
            // 자신과 상관없는 command name이 이벤트를 통해서 넘어오는 경우
            if (command == null) {
                closePopup(control);
                FrameEngine.getInstance().requestClearFocusFromFrame();
                FrameEngine.getInstance().clearFocusFromFrame();
                return;
            }
            String actor = command.getActor();
            if (actor == null) {
                DebugLog.d("Frame", "FrameEngine::ControlListener::doActor Actor명이 없습니다. Command : " + command);
            }
            // An open drawer is closed before the actor runs; getFrame() must be non-null here.
            if (FrameEngine.this.getFrame().getDrawer() != null) {
                FrameEngine.this.getFrame().getDrawer().openDrawer(false);
            }
            // The three-argument run is used here, unlike the preview paths, and mnemonics are
            // reset only when an actor manager exists.
            if (FrameEngine.getInstance().getCommandManager().getActorManager() != null) {
                FrameEngine.getInstance().getCommandManager().getActorManager().run(command.getGroupName(), actor, control);
                FrameEngine.this.resetMnemonicEvent();
            }
            // Popups close after the actor has run, so the actor still sees them open.
            closePopup(control);
        }
    }

    /**
     * TypefaceManager에 대한 접근을 제공한다.
     */
    public class TypefaceHelper {
        /**
         * Instances come from getTypefaceHelper, which keeps one per engine.
         */
        private TypefaceHelper() {
        }

        public void addTypeface(String name, String file) {
            TypefaceManager.getInstance().addTypeface(name, file);
        }

        public boolean createAllTypefaceCache() {
            // Needs a current frame for its context and the skin set through setSkin.
            return TypefaceManager.getInstance().createAllTypefaceCache(getFrame().getViewContext(), getSkin());
        }

        public void destroy() {
            // Tears down the TypefaceManager singleton itself, not just this helper.
            TypefaceManager.destroy();
        }
    }

    /**
     * Paths of the common and app command files, the common and app data-source files and the app
     * frame file; createDataSourceManager reads the two data-source paths.
     */
    public class FrameUxxmlInfo {
        public String commonCommandsUxxmlFile;
        public String appCommandsUxxmlFile;
        public String commonDataSourcesUxxmlFile;
        public String appDataSourcesUxxmlFile;
        public String appframeUxxmlFile;

        public FrameUxxmlInfo(String commonCommandsUxxmlFile, String appCommandsUxxmlFile, String commonDataSourcesUxxmlFile,
                String appDataSourcesUxxmlFile, String appframeUxxmlFile) {
            this.commonCommandsUxxmlFile = commonCommandsUxxmlFile;
            this.appCommandsUxxmlFile = appCommandsUxxmlFile;
            this.commonDataSourcesUxxmlFile = commonDataSourcesUxxmlFile;
            this.appDataSourcesUxxmlFile = appDataSourcesUxxmlFile;
            this.appframeUxxmlFile = appframeUxxmlFile;
        }
    }

    /**
     * Process-wide singleton; it is null until start() first runs, and destroyEngine leaves it in
     * place.
     */
    private static FrameEngine frameEngine = null;
    /**
     * Number of start() calls not yet matched by destroy(frame); in this class it is only
     * adjusted, clamped and logged.
     */
    private static int frameRef = 0;

    /**
     * Returns null before start().
     */
    public static FrameEngine getInstance() {
        return frameEngine;
    }

    /**
     * Releases one frame by closing its dialogs, popups and floating workspace, then removing and
     * destroying it; the engine stays until destroyEngine.
     */
    public static void destroy(Frame frame) {
        unref(frame);
        DebugLog.d("Frame", "FrameEngine::destroy call ref : " + frameRef);
    }

    private static void ref() {
        frameRef++;
    }

    /**
     * Every call counts a reference, but only the first one creates the engine. The shared locale
     * is reset to the device default on every call, even when the engine already exists.
     */
    public static void start() {
        ref();
        if (frameEngine == null) {
            frameEngine = new FrameEngine();
        }
        if (SystemConfig.locale != null) {
            SystemConfig.locale = null;
        }
        SystemConfig.locale = Locale.getDefault();
        DebugLog.d("Frame", "FrameEngine::start call ref : " + frameRef);
    }

    /**
     * The count drops first, so destroy logs the count after release. The frame's dialogs, popups
     * and floating workspace close while the frame is still registered and whole, then
     * frameDestroy removes it. The count is clamped so it never stays below 0.
     */
    private static void unref(Frame frame) {
        frameRef--;
        if (frameEngine != null) {
            frameEngine.closePopupWindow(frame);
            frameEngine.frameDestroy(frame);
        }
        if (frameRef <= 0) {
            frameRef = 0;
        }
    }

    /**
     * Shared skin set through setSkin; it is destroyed when the last registered frame is removed
     * or in destroyEngine.
     */
    private ISkin skin = null;
    /**
     * Set only by createCommandManager, so getCommandManager returns null until then.
     */
    private CommandManager commandManager = null;
    /**
     * Created on the first getShortCutManager call.
     */
    private ShortCutManager shortCutManager = null;

    /**
     * Set only by createStringManager; null until then and after destroyEngine.
     */
    private StringManager stringManager = null;

    /**
     * Created on first use from the current frame's context.
     */
    private CommandImageManager commandImageManager = null;

    /**
     * Built by createDataSourceManager; null until then.
     */
    private DataSourceManager dataSourceManager = null;

    /**
     * Created on the first getKeyboardManager call.
     */
    private KeyboardManager keyboardManager = null;

    /**
     * Created on the first getMnemonicManager call.
     */
    private MnemonicManager mnemonicManager = null;

    /**
     * Created on the first getLivePreviewManager call.
     */
    private LivePreviewManager livePreviewManager = null;

    private TypefaceHelper typefaceHelper = null;

    /**
     * Not assigned a listener in this class, so getControlListener returns a new ControlListener
     * on each call.
     */
    private ControlListener controlListener = null;

    /**
     * Likewise unassigned here, so getFrameListener returns a new FrameListener on each call.
     */
    private FrameListener frameListener = null;

    /**
     * Null until setFrameState; read by the readiness checks throughout.
     */
    private FrameState frameState = null;

    private FrameUxxmlInfo frameUxxmlInfo = null;

    /**
     * Created by the first setFrameInfo. It holds one entry per frame, and re-registering the same
     * frame object adds nothing; it is null again after destroyEngine.
     */
    private ArrayList<FrameInfo> frameInfos = null; // 다중 디스플레이에서 서로 다른 frame을 구별

    /**
     * Names of Settings.System fields read by reflection in getIntSystemField; each field's own
     * value is the settings key that is then queried.
     */
    private final String PEN_HOVERING = "PEN_HOVERING";
    private final String PEN_HOVERING_ICON_LABEL = "PEN_HOVERING_ICON_LABEL";
    private final String MOUSE_HOVERING = "MOUSE_HOVERING";
    private final String MOUSE_HOVERING_ICON_LABEL = "MOUSE_HOVERING_ICON_LABEL";
    /**
     * Raised by requestClearFocusFromFrame and consumed once by clearFocusFromFrame.
     */
    private boolean clearFocus = false;

    /**
     * Resource ids from setMessageBoxDefaultTitle; while either is -1, getMessageBoxTitle returns
     * null.
     */
    private int messageBoxCompareTitleId = -1;
    private int messageBoxDefaultTitleId = -1;

    /**
     * Frame that the listeners, popup routing and activity lookups act on; it is set by
     * setCurrentFrame and cleared when that frame is destroyed.
     */
    private Frame currentFrame = null;

    /**
     * Private: instances come only from start(). Seeds the shared locale with the device default.
     */
    private FrameEngine() {
        if (SystemConfig.locale != null) {
            SystemConfig.locale = null;
        }
        SystemConfig.locale = Locale.getDefault(); // default setting
    }

    /**
     * Sets the RTL-support flag on the current frame's application info, or clears it, and sets
     * the frame's layout direction to match the locale. No frame or a null locale does nothing.
     */
    private void changeLayoutDirection(Locale locale) {
        if (locale == null) {
            return;
        }
        if (getFrame() == null) {
            return;
        }
        try {
            // The flag is read by reflection; if that fails, the trace is printed before any flag
            // or direction has changed.
            int FLAG_SUPPORTS_RTL = ApplicationInfo.class.getDeclaredField("FLAG_SUPPORTS_RTL").getInt(null);

            if (findOutLayoutDirection(locale) == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
                ApplicationInfo frameAI = getFrame().getViewContext().getApplicationInfo();
                frameAI.flags = frameAI.flags | FLAG_SUPPORTS_RTL;
                getFrame().setLayoutDirection(LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL); // RTL
            } else {
                ApplicationInfo frameAI = getFrame().getViewContext().getApplicationInfo();
                frameAI.flags = frameAI.flags & ~FLAG_SUPPORTS_RTL;
                getFrame().setLayoutDirection(LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR); // LTR
            }
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by next and previous toolbox navigation. It swaps toolboxes without showing the toolbox
     * (false) and without closing popups, then selects the button in the menu bar and tells the
     * activity listener. Null or non-Button controls are ignored.
     */
    private void changeToolBoxNoHighlight(IControl control) {
        if (control == null) {
            return;
        }
        if (control instanceof Button == false) {
            return;
        }
        if (getFrameState() != FrameState.FRAME_READY) {
            return;
        }
        Button button = (Button) control;
        button.createChildElements();

        if (button.getToolBoxLink() == null) {
            return;
        }
        if (button.getToolBoxLink().getToolBox() == null) {
            return;
        }
        if (getFrame() != null) {
            getFrame().changeToolBox(button.getToolBoxLink().getToolBox(), false);
            // getMenuBar() is not checked here, so the frame must have a menu bar.
            getFrame().getMenuBar().setSelectedControl(button, false);
        }
        if (getFrameActivityListener() != null) {
            getFrameActivityListener().changeToolBox(button);
        }
    }

    /**
     * Closes a frame's dialogs, then its popups, then a workspace floated as a popup, and only
     * while ready.
     */
    private void closePopupWindow(Frame frame) {
        if (getFrameState() != FrameState.FRAME_READY) {
            return;
        }
        if (frame == null) {
            return;
        }
        if (frame.getDialogManager() != null) {
            closeDialog(frame);
        }
        if (frame.getPopupManager() != null) {
            closePopup(frame);
        }
        closeWorkspacePopup(frame);
    }

    /**
     * Only the language codes listed here map to RTL; a null locale and any other language map to
     * LTR. Example: a locale with language "ar" gives RTL and one with "en" gives LTR.
     */
    private int findOutLayoutDirection(Locale locale) {
        if (locale == null) {
            return LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR;
        }
        final String lang = locale.getLanguage();
        if ("iw".equals(lang) || "ar".equals(lang) || "fa".equals(lang) || "ur".equals(lang)) {
            return LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
        }
        return LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR;
    }

    /**
     * Clears currentFrame if this frame was current, then nulls and removes its entry. When no
     * entries remain and a skin exists, it also tears down the shared tooltip, popup manager and
     * skin. frame.destroy() runs last whenever frameInfos and frame are non-null, even for a frame
     * that was never registered.
     */
    private void frameDestroy(Frame frame) {
        if (frameInfos == null) {
            return;
        }

        if (frame == null) {
            return;
        }
        if (frame == currentFrame) {
            currentFrame = null;
        }
        FrameInfo frameInfo = null;
        for (FrameInfo info : frameInfos) {
            if (info == null) {
                continue;
            }
            if (info.getFrame() == null) {
                continue;
            }
            if (info.getFrame() == frame) {
                frameInfo = info;
                frameInfo.destroy();
                break;
            }
        }

        if (frameInfo != null) {
            frameInfos.remove(frameInfo);
            frameInfo = null;
        }

        if (skin != null) {
            if (frameInfos.size() == 0) {
                // Uses the frame's context while it is still alive, before frame.destroy() below.
                DisplayUtil.setCurrentDensityCategory(frame.getViewContext());
                ToolTip.destroyToolTip();
                PopupManager.destroyPopupManager();
                skin.destroy();
                skin = null;
            }
        }
        frame.destroy();
    }

    /**
     * Reads a public static field of Settings.System by name, uses its String value as the
     * settings key and returns that integer setting from the current activity's content resolver.
     * The result is 0 for a null or empty name, a missing field, a null value, an absent setting
     * or any exception, including a missing current activity.
     */
    private int getIntSystemField(String strFieldName) {
        if (strFieldName == null || strFieldName.length() <= 0) {
            return 0;
        }
        try {
            Field field = Settings.System.class.getField(strFieldName);
            if (field == null) {
                return 0;
            }

            // For a static field the argument to get is ignored.
            Object fieldValue = field.get(field);
            if (fieldValue == null) {
                return 0;
            }
            String strField = (String) fieldValue;
            return Settings.System.getInt(getFrameActivity().getContentResolver(), strField, 0);

        } catch (Exception e) {
            DebugLog.d("Frame", "FrameEngine.getSystemMouseHoverSettings Exception : " + e.getMessage());
        }
        return 0;
    }

    /**
     * True only when every pointer lies inside the document space's visible rectangle. Example:
     * two pointers, one inside and one outside, give false; a missing frame or document space also
     * gives false.
     */
    private boolean isContainedAllTouchesOnDocumentSpace(MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (getFrame() == null) {
            return false;
        }
        if (getFrame().getDocumentSpace() == null) {
            return false;
        }
        int nTouchCount = event.getPointerCount();
        Rect rect = new Rect();
        getFrame().getDocumentSpace().getNativeWidget().getGlobalVisibleRect(rect);

        for (int i = 0; i < nTouchCount; i++) {
            if (rect.contains((int) event.getX(i), (int) event.getY(i)) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for two or more pointers.
     */
    private boolean isMultipleTouches(MotionEvent event) {
        if (event == null) {
            return false;
        }
        return event.getPointerCount() > 1 ? true : false;
    }

    /**
     * Returns true for any non-null drawer. It folds a visible, unfolded workspace, then either
     * leaves file-menu mode without opening the drawer, or clears the menu selection, hides the
     * soft keyboard, tells the activity listener and opens the drawer.
     */
    private boolean openDrawer(Drawer drawer) {
        if (drawer != null) {
            Workspace workspace = getFrame().getWorkspace();
            if (workspace != null && workspace.getFolding() == false && workspace.getControlVisible() == View.VISIBLE) {
                workspace.setFolding(true);
            }
            // getMenuBar() is dereferenced before the null check in the else branch, so a menu bar
            // must exist.
            if (getFrame().getMenuBar().isFileMenuMode()) {
                getFrame().getMenuBar().setFileMenuMode(false);
            } else {
                if (getFrame().getMenuBar() != null) {
                    getFrame().getMenuBar().setSelectedControl(null, false);
                }
                if (getFrame().getViewContext() != null) {
                    InputMethodManager inputManager = (InputMethodManager) getFrame().getViewContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getFrame().getNativeWidget().getWindowToken(), 0);
                    getFrameListener().onShowFrameKeyBoard(false);
                }
                drawer.openDrawer(true);
            }
            return true;
        }
        return false;
    }

    /**
     * The frame does not have to be in frameInfos. The popup manager is pointed at it, its
     * snackbars are shown again, and keyboard focus goes to it and is taken from every other
     * registered frame.
     */
    private void setCurrentFrame(Frame frame) {
        if (frame == null) {
            return;
        }
        if (frameInfos == null) {
            return;
        }
        currentFrame = frame;
        if (currentFrame.getPopupManager() != null) {
            currentFrame.getPopupManager().setFrame(frame);
        }
        if (currentFrame.getSnackBarManager() != null) {
            currentFrame.getSnackBarManager().reShowSnackbars();
        }
        for (FrameInfo info : frameInfos) {
            // Reads the field directly; entries cleared by FrameInfo.destroy are skipped.
            if (info.frame == null) {
                continue;
            }
            if (info.frame == frame) {
                info.frame.setKeyboardFocus(true);
            } else {
                info.frame.setKeyboardFocus(false);
            }
        }
    }

    /**
     * With no stored locale, the default is stored and newLocale is ignored. Otherwise an equal
     * locale does nothing; a change of direction, say from en to ar, flips the layout direction
     * first, and then the new locale is stored and resources reload.
     */
    public void changeConfigLocale(Locale newLocale) {
        if (SystemConfig.locale == null) {
            SystemConfig.locale = Locale.getDefault(); // default setting
            return;
        }

        if (equalConfigLocale(newLocale)) {
            return;
        }
        if (equalConfigLayoutDirection(newLocale) == false) {
            changeLayoutDirection(newLocale);
        }

        SystemConfig.locale = newLocale;
        changeResource();
    }

    /**
     * Reloads data sources, then for each frame closes dialogs and popups before reloading that
     * frame's resources, and finally refreshes views with updateView(0). frameInfos and the
     * command manager must exist.
     */
    public void changeResource() {
        if (dataSourceManager != null) {
            dataSourceManager.changeResource();
        }
        for (FrameInfo info : frameInfos) {
            if (info.getFrame() != null) {
                closeDialog(info.getFrame());
                closePopup(info.getFrame());
                info.getFrame().changeResource();
            }
        }
        getCommandManager().getUpdateManager().updateView(0);
    }

    /**
     * Mnemonics are reset on every call, but focus is cleared only once after
     * requestClearFocusFromFrame: the focused container drops its keyboard focus and the frame
     * forgets it.
     */
    public void clearFocusFromFrame() {
        getMnemonicManager().resetMnemonicEvent();
        if (clearFocus == false) {
            return;
        }
        clearFocus = false;
        Frame frame = FrameEngine.getInstance().getFrame();
        if (frame == null) {
            return;
        }
        if (frame.getFocusedContainer() == null) {
            return;
        }
        frame.getFocusedContainer().touchedKeyboardFocus(null, false);
        frame.setFocusedContainer(null);
    }

    public void closeDialog() {
        // Acts on the current frame.
        closeDialog(getFrame());
    }

    /**
     * Clears every dialog of the given frame, and only while ready.
     */
    public void closeDialog(Frame frame) {
        if (getFrameState() != FrameState.FRAME_READY) {
            return;
        }
        if (frame == null) {
            return;
        }
        if (frame.getDialogManager() == null) {
            return;
        }
        if (frame.getDialogManager().hasDialog() == false) {
            return;
        }
        frame.getDialogManager().clearDialogs();
    }

    /**
     * Asks for dismissal of all popups, without the clearPopups call that closePopup(Frame) adds.
     */
    public void closeEndPointPopup() {
        if (getFrameState() != FrameState.FRAME_READY) {
            return;
        }
        if (getFrame() == null) {
            return;
        }
        if (getFrame().getPopupManager() == null) {
            return;
        }
        if (getFrame().getPopupManager().isExistPopup() == false) {
            return;
        }
        getFrame().getPopupManager().requestAllDismiss();
    }

    /**
     * Dismisses only the top popup of the current frame.
     */
    public void closeLastPopup() {
        if (getFrameState() != FrameState.FRAME_READY) {
            return;
        }
        if (getFrame() == null) {
            return;
        }
        if (getFrame().getPopupManager() == null) {
            return;
        }
        if (getFrame().getPopupManager().isExistPopup() == false) {
            return;
        }
        getPopupManager().requestDismiss(FrameEngine.getInstance().getPopupManager().getLastPopup());
    }

    public void closePopup() {
        // Acts on the current frame.
        closePopup(getFrame());
    }

    /**
     * Dismissal is requested for all popups and the manager's list is cleared right after, for any
     * registered or unregistered frame, while ready.
     */
    public void closePopup(Frame frame) {
        if (getFrameState() != FrameState.FRAME_READY) {
            return;
        }
        if (frame == null) {
            return;
        }
        if (frame.getPopupManager() == null) {
            return;
        }
        if (frame.getPopupManager().isExistPopup() == false) {
            return;
        }
        frame.getPopupManager().requestAllDismiss();
        frame.getPopupManager().clearPopups();
    }

    /**
     * Asks for dismissal of one popup without first checking whether any popup is open.
     */
    public void closePopup(Popup popup) {
        if (getFrameState() != FrameState.FRAME_READY) {
            return;
        }
        if (getFrame() == null) {
            return;
        }
        if (getFrame().getPopupManager() == null) {
            return;
        }
        getFrame().getPopupManager().requestDismiss(popup);
    }

    /**
     * Only a workspace floated as a popup is folded; a docked workspace is left alone.
     */
    public void closeWorkspacePopup(Frame frame) {
        if (getFrameState() != FrameState.FRAME_READY) {
            return;
        }
        if (frame == null) {
            return;
        }
        if (frame.getWorkspace() == null) {
            return;
        }
        Workspace workspace = frame.getWorkspace();
        if (workspace.isFloatedAsPopup() == false) {
            return;
        }
        workspace.setFolding(true);
    }

    /**
     * The first call wins: it builds the command manager with actor and updater managers from the
     * factories and adds each Commands set in list order. Later calls return at once and ignore
     * their arguments.
     */
    public void createCommandManager(IActorFactory actorFactory, IUpdaterFactory updaterFactory,
            ArrayList<Commands> listCommandsXml) {
        if (commandManager == null) {
            commandManager = new CommandManager(new ActorManager(actorFactory), new UpdateManager(updaterFactory));
        } else {
            return;
        }
        for (Commands xmlcmd : listCommandsXml) {
            commandManager.add(xmlcmd);
        }
    }

    /**
     * The first call loads the common and then the app data-source files, each path turned into a
     * raw resource id by the string manager. Later calls only reload resources.
     * createStringManager and setFrameUxxmlInfo must come first.
     */
    public void createDataSourceManager(Context ctx) {
        if (dataSourceManager == null) {
            dataSourceManager = new DataSourceManager();

            // 핵심부에서 정의한 dataSources를 읽어들임
            dataSourceManager.add(Loader.getInstance().loadDataSources(ctx,
                    getInstance().getStringManager().getRawIdByUxXmlPath(ctx,
                            FrameEngine.getInstance().getFrameUxxmlInfo().commonDataSourcesUxxmlFile)));
            // 응용부에서 정의한 dataSources를 읽어들임
            dataSourceManager.add(Loader.getInstance().loadDataSources(ctx,
                    getInstance().getStringManager().getRawIdByUxXmlPath(ctx,
                            FrameEngine.getInstance().getFrameUxxmlInfo().appDataSourcesUxxmlFile)));
        } else {
            dataSourceManager.changeResource();
        }
    }

    /**
     * The first call wins; later calls keep the existing string and image id maps.
     */
    public void createStringManager(String appName, HashMap<String, Integer> stringIds, HashMap<String, Integer> imageIds) {
        if (stringManager == null) {
            stringManager = new StringManager(appName);
            stringManager.putStringIdMap(stringIds);
            stringManager.putImageIdMap(imageIds);
        }
    }

    /**
     * Tears down the shared singletons, then each manager, the listeners, the skin and the locale,
     * marks FRAME_DESTROY, and finally destroys every registered frame. The skin is nulled before
     * the frames go, so frameDestroy skips its last-frame teardown of tooltip, popup manager and
     * skin.
     */
    public void destroyEngine() {
        Loader.destroyLoader();
        CommandItemFactory.destroyCommandItemFactory();
        PopupManager.destroyPopupManager();
        ScrollManager.destroyScrollManager();
        ToolTip.destroyToolTip();
        ControlPreferenceManager.destroy();
        DebugTimeCheckUtil.releaseInstance();
        if (typefaceHelper != null) {
            typefaceHelper.destroy();
        }

        if (commandManager != null) {
            commandManager.destroy();
            commandManager = null;
        }
        if (shortCutManager != null) {
            shortCutManager.destroy();
            shortCutManager = null;
        }
        if (stringManager != null) {
            stringManager.destroy();
            stringManager = null;
        }
        if (commandImageManager != null) {
            commandImageManager.destroy();
            commandImageManager = null;
        }
        if (dataSourceManager != null) {
            dataSourceManager.destroy();
            dataSourceManager = null;
        }
        if (keyboardManager != null) {
            keyboardManager.destroy();
            keyboardManager = null;
        }
        if (mnemonicManager != null) {
            mnemonicManager.destroy();
            mnemonicManager = null;
        }
        if (livePreviewManager != null) {
            livePreviewManager.destroy();
            livePreviewManager = null;
        }
        if (controlListener != null) {
            controlListener = null;
        }
        if (frameListener != null) {
            frameListener = null;
        }
        if (skin != null) {
            skin.destroy();
            skin = null;
        }
        SystemConfig.locale = null;
        // The engine object and frameRef stay, so a later start() reuses this instance in the
        // FRAME_DESTROY state until setFrameState changes it.
        frameState = FrameState.FRAME_DESTROY;
        if (frameUxxmlInfo != null) {
            frameUxxmlInfo = null;
        }
        if (frameInfos != null) {
            // frameDestroy가 frameInfos에서 항목을 제거하므로 복사본을 순회한다.
            for (FrameInfo info : new ArrayList<FrameInfo>(frameInfos)) {
                if (info == null) {
                    continue;
                }
                if (info.getFrame() == null) {
                    continue;
                }
                frameDestroy(info.getFrame());
                info.destroy();
            }
            frameInfos.clear();
            frameInfos = null;
        }
    }

    /**
     * Returns true to consume the event. If every pointer is inside the document space it is never
     * consumed; otherwise it is consumed when the popup manager is locked or more than one pointer
     * is down. Example: a two-finger touch with one finger on a toolbar is consumed, while the
     * same touch wholly on the document passes on.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (getFrame() == null) {
            return false;
        }
        if (getFrame().getPopupManager() == null) {
            return false;
        }
        if (isContainedAllTouchesOnDocumentSpace(event)) {
            return false;
        }

        if (getFrame().getPopupManager().isLocked() == true) {
            return true;
        }
        if (isMultipleTouches(event) == true) {
            return true;
        }

        return false;
    }

    /**
     * False when no locale is stored; otherwise compares only the LTR or RTL result, so en and fr
     * count as equal.
     */
    public boolean equalConfigLayoutDirection(Locale newLocale) {
        if (SystemConfig.locale == null) {
            return false;
        }
        return findOutLayoutDirection(SystemConfig.locale) == findOutLayoutDirection(newLocale) ? true : false;
    }

    /**
     * When no locale is stored it stores the default as a side effect and reports a difference.
     */
    public boolean equalConfigLocale(Locale newLocale) {
        if (SystemConfig.locale == null) {
            SystemConfig.locale = Locale.getDefault();
            return false;
        }
        return SystemConfig.locale.equals(newLocale) ? true : false;
    }

    /**
     * Engine-level check that, unlike the FrameListener version, requires FRAME_READY.
     */
    public boolean existPopup() {
        if (getFrameState() != FrameState.FRAME_READY) {
            return false;
        }
        if (getFrame() == null) {
            return false;
        }
        if (getFrame().getPopupManager() == null) {
            return false;
        }
        return getFrame().getPopupManager().isExistPopup();
    }

    public boolean getClearFocusFromFrame() {
        return clearFocus;
    }

    /**
     * Created on first call with the current frame's context and null, 0, 0 arguments, so a frame
     * must be current then.
     */
    public CommandImageManager getCommandImageManager() {
        if (commandImageManager == null) {
            commandImageManager = new CommandImageManager(getFrame().getViewContext(), null, 0, 0);
        }
        return commandImageManager;
    }

    public CommandManager getCommandManager() {
        return commandManager;
    }

    /**
     * When the activity listener exists, it overrides the stored state: a shown input view gives 0
     * and otherwise 1. The stored SystemConfig value is returned only without a listener.
     */
    public int getConfigKeyboardState() {
        int keyboardState = SystemConfig.keyboardState;
        if (getFrameActivityListener() != null) {
            if (getFrameActivityListener().evaluateInputViewShown()) {
                keyboardState = 0; // not using BTKeyboard
            } else {
                keyboardState = 1; // use BTKeyboard
            }
        }
        return keyboardState;
    }

    /**
     * Value stored by setConfigMouseDevice.
     */
    public int getConfigMouseDevice() {
        return SystemConfig.mouseState;
    }

    /**
     * Returns the stored listener when one is set, and otherwise a new instance that is not kept.
     */
    public ControlListener getControlListener() {
        if (controlListener != null) {
            return controlListener;
        } else {
            return new ControlListener();
        }
    }

    public DataSourceManager getDataSourceManager() {
        return dataSourceManager;
    }

    public Frame getFrame() {
        return currentFrame;
    }

    /**
     * Returns the activity paired with currentFrame, or null when no entry matches.
     */
    public Activity getFrameActivity() {
        if (frameInfos == null) {
            return null;
        }
        for (FrameInfo info : frameInfos) {
            if (info.getFrame() == currentFrame) {
                return info.getActivity();
            }
        }
        return null;
    }

    /**
     * Same lookup as getFrameActivity, returning the listener instead.
     */
    public IActivityListener getFrameActivityListener() {
        if (frameInfos == null) {
            return null;
        }
        for (FrameInfo info : frameInfos) {
            if (info.getFrame() == currentFrame) {
                return info.getActivityListener();
            }
        }
        return null;
    }

    /**
     * Reports 1 while frameInfos is null (before any registration or after destroyEngine), and 0
     * once every registered frame is removed.
     */
    public int getFrameCount() {
        return frameInfos != null ? frameInfos.size() : 1;
    }

    /**
     * Matches by equals on the stored activity.
     */
    public Frame getFrameFromActivity(Activity activity) {
        if (frameInfos == null || activity == null) {
            return null;
        }

        for (FrameInfo info : frameInfos) {
            if (info.getActivity().equals(activity)) {
                return info.getFrame();
            }
        }
        return null;
    }

    /**
     * Returns the stored listener when set, and otherwise a new instance that is not kept.
     */
    public FrameListener getFrameListener() {
        if (frameListener != null) {
            return frameListener;
        } else {
            return new FrameListener();
        }

    }

    public FrameState getFrameState() {
        return frameState;
    }

    public FrameUxxmlInfo getFrameUxxmlInfo() {
        return frameUxxmlInfo;
    }

    /**
     * Created on first call.
     */
    public KeyboardManager getKeyboardManager() {
        if (keyboardManager == null) {
            keyboardManager = new KeyboardManager();
        }
        return keyboardManager;
    }

    /**
     * Created on first call.
     */
    public LivePreviewManager getLivePreviewManager() {
        if (livePreviewManager == null) {
            livePreviewManager = new LivePreviewManager();
        }
        return livePreviewManager;
    }

    /**
     * Returns the default title when title is null, or when it equals the compare string or the
     * string the string manager maps to the message-box title key. It returns null for any other
     * title, for a null context, or while either id is still -1.
     */
    public String getMessageBoxTitle(Context ctx, String title) {
        if (messageBoxCompareTitleId < 0 || messageBoxDefaultTitleId < 0) {
            return null;
        }
        if (ctx == null) {
            return null;
        }
        if (title == null) {
            return getStringManager().getStringById(ctx, messageBoxDefaultTitleId);
        }

        String compare = ctx.getResources().getString(messageBoxCompareTitleId);
        if (compare.compareTo(title) == 0) {
            return getStringManager().getStringById(ctx, messageBoxDefaultTitleId);
        }

        int mbt = FrameEngine.getInstance().getStringManager().getIdByString(ctx, "{IDS_MessageBoxTitle}");
        compare = ctx.getResources().getString(mbt);
        if (compare.compareTo(title) == 0) {
            return getStringManager().getStringById(ctx, messageBoxDefaultTitleId);
        }

        return null;
    }

    /**
     * Created on first call, so the null check in resetMnemonicEvent never trips.
     */
    public MnemonicManager getMnemonicManager() {
        if (mnemonicManager == null) {
            mnemonicManager = new MnemonicManager();
        }
        return mnemonicManager;
    }

    /**
     * Popup manager of the current frame, or null when no frame is current.
     */
    public PopupManager getPopupManager() {
        return getFrame() == null ? null : getFrame().getPopupManager();
    }

    /**
     * Created on first call.
     */
    public ShortCutManager getShortCutManager() {
        if (shortCutManager == null) {
            shortCutManager = new ShortCutManager();
        }
        return shortCutManager;
    }

    public ISkin getSkin() {
        return skin;
    }

    public StringManager getStringManager() {
        return stringManager;
    }

    /**
     * Created on first call and reused afterwards.
     */
    public TypefaceHelper getTypefaceHelper() {
        if (typefaceHelper == null) {
            typefaceHelper = new TypefaceHelper();
        }
        return typefaceHelper;
    }

    /**
     * The icon-label setting is read only when general mouse hovering is on. Example:
     * MOUSE_HOVERING 1 with label 1 gives true; MOUSE_HOVERING 0 gives false without reading the
     * label setting.
     */
    public boolean isMouseHoveringIconLabel() {
        int mouse_hovering_icon_label = 0;
        int mouse_hovering = getIntSystemField(MOUSE_HOVERING);
        if (mouse_hovering != 0) {
            mouse_hovering_icon_label = getIntSystemField(MOUSE_HOVERING_ICON_LABEL);
        }
        return mouse_hovering_icon_label == 0 ? false : true;
    }

    public boolean isNetworkConnected() {
        if (getFrameActivity() == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) getFrameActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo == null) {
            return false;
        }
        return netInfo.isConnected();
    }

    /**
     * Same two-step read as the mouse version, with the pen settings.
     */
    public boolean isPenHoveringIconLabel() {
        // 시스템 설정의 펜 호버링 값을 확인한다.
        int pen_hovering_icon_label = 0;
        int pen_hovering = getIntSystemField(PEN_HOVERING);
        if (pen_hovering != 0) {
            pen_hovering_icon_label = getIntSystemField(PEN_HOVERING_ICON_LABEL);
        }
        return pen_hovering_icon_label == 0 ? false : true;
    }

    /**
     * True when pen hover labels are on. Otherwise, with a mouse configured (mouseState non-zero)
     * it follows the mouse label setting, and with no mouse configured it also returns true.
     */
    public boolean isSystemHoverIconLabel() {
        if (getFrameActivity() == null) {
            return false;
        }
        // Check pen mouse hover device
        if (isPenHoveringIconLabel() == false) {
            int nConfigMouseDevice = getConfigMouseDevice();
            if (nConfigMouseDevice != 0) {
                return isMouseHoveringIconLabel();
            }
        } else {
            return true; // pen mouse hovering
        }
        return true;
    }

    public boolean isTalkBackEnabled() {
        if (getFrameActivity() == null) {
            return false;
        }
        // True only when accessibility is enabled with touch exploration, as a screen reader turns on.
        AccessibilityManager am = (AccessibilityManager) getFrameActivity()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am == null) {
            return false;
        }
        return am.isEnabled() && am.isTouchExplorationEnabled();
    }

    /**
     * False without a current activity or a Wi-Fi service; otherwise reports whether Wi-Fi is
     * switched on, not whether it is connected.
     */
    public boolean isWifiEnabled() {
        if (getFrameActivity() == null) {
            return false;
        }
        WifiManager wm = (WifiManager) getFrameActivity().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return false;
        }
        return wm.isWifiEnabled();
    }

    /**
     * Largest absolute bottom edge over all registered frames; 0 when there are none or when no
     * frame is registered yet.
     */
    public int maxFrameBottomPosition() {
        if (frameInfos == null) {
            return 0;
        }
        int bottom = 0;
        for (FrameInfo info : frameInfos) {
            if (info == null) {
                continue;
            }
            if (info.getFrame() == null) {
                continue;
            }
            bottom = Math.max(bottom, info.getFrame().getFrameAbsoluteRect().bottom);
        }
        return bottom;
    }

    /**
     * Handles back in priority order and returns true when it is consumed. An open drawer closes
     * first; otherwise dialogs close, along with popups; otherwise popups close, along with
     * dialogs. Otherwise an unfolded, visible workspace steps back. Failing all that, a floating
     * workspace is folded and false lets the activity handle back.
     */
    public boolean onBackPressed() {
        if (getFrameState() != FrameState.FRAME_READY) {
            return false;
        }
        if (getFrame() == null) {
            return false;
        }
        if (getFrame().getDrawer() != null && getFrame().getDrawer().isOpen()) {
            getFrame().getDrawer().openDrawer(false);
            return true;
        }
        if (getFrame().getDialogManager() != null && getFrame().getDialogManager().hasDialog()) {
            closeDialog();
            if (getFrame().getPopupManager() != null && getFrame().getPopupManager().isExistPopup()) {
                closePopup();
            }
            return true;
        }
        if (getFrame().getPopupManager() != null && getFrame().getPopupManager().isExistPopup()) {
            closePopup();
            if (getFrame().getDialogManager() != null && getFrame().getDialogManager().hasDialog()) {
                closeDialog();
            }
            return true;
        }

        Workspace workspace = getFrame().getWorkspace();
        if (workspace != null && workspace.getFolding() == false && workspace.getControlVisible() == View.VISIBLE) {
            // False means no navigation level was left, so the workspace folds instead, and on
            // phone UI file-menu mode or the menu selection is also cleared.
            if (workspace.popNavigate() == false) {
                workspace.setFolding(true);
                if (getSkin() != null && getSkin().isPhoneUI()) {
                    if (getFrame().getMenuBar().isFileMenuMode()) {
                        getFrame().getMenuBar().setFileMenuMode(false);
                    } else {
                        if (getFrame().getMenuBar() != null) {
                            getFrame().getMenuBar().setSelectedControl(null, false);
                        }
                    }
                }
                return true;
            }
            return true;
        }
        closeWorkspacePopup(getFrame());
        return false;
    }

    /**
     * Closes dialogs and popups on every frame before rescaling it, then refreshes typefaces and
     * views; frameInfos and the command manager must exist.
     */
    public void onChangedDensity() {
        for (FrameInfo info : frameInfos) {
            if (info.getFrame() != null) {
                closeDialog(info.getFrame());
                closePopup(info.getFrame());
                info.getFrame().onChangedDensity();
            }
        }
        TypefaceManager.getInstance().onChangedDensity();
        getCommandManager().getUpdateManager().updateView(0);
    }

    /**
     * Returns true only when the non-phone path opens a popup; the phone path toggles the file
     * menu or workspace and still returns false. An open dialog blocks the key, and open popups
     * are dismissed instead of opening a menu.
     */
    public boolean onMenuPressed() {
        boolean bHandled = false;
        if (getFrameState() != FrameState.FRAME_READY) {
            return bHandled;
        }

        if (getFrame() == null) {
            return bHandled;
        }

        if (getFrame().getDialogManager() != null) {
            if (getFrame().getDialogManager().hasDialog() == true) {
                return bHandled;
            }
        }
        if (getFrame().getPopupManager() != null) {
            if (getFrame().getPopupManager().isExistPopup() == true) {
                getFrame().getPopupManager().requestAllDismiss();
                return bHandled;
            }
        }
        if (getFrame().getMenuBar() == null) {
            return bHandled;
        }
        if (getFrame().getMenuBar().getItemPanel() == null) {
            return bHandled;
        }
        if (getFrame().getMenuBar().getItemPanel().getCount() <= 0) {
            return bHandled;
        }
        // Acts on the menu bar's first menu, and only if it is enabled and a Button.
        IControl subControl = getFrame().getMenuBar().getMenuBarFirstMenu();
        if (subControl == null) {
            return bHandled;
        }
        if (subControl.getControlEnabled() == false) {
            return bHandled;
        }
        if (subControl instanceof Button) {
            if (getFrameListener() == null) {
                return bHandled;
            }
            // On phone UI a press either leaves file-menu mode and folds the workspace, or
            // switches the workspace and runs the file-menu check for the first button.
            if (subControl.getSkin().isPhoneUI()) {
                if (getFrame().getMenuBar().isFileMenuMode()) {
                    getFrameListener().closeWorkspace();
                    getFrame().getMenuBar().setFileMenuMode(false);
                } else {
                    getFrameListener().changeWorkspace(subControl, false);
                    getFrameListener().checkFileMenu((Button) subControl);
                }
            } else {
                bHandled = getFrameListener().showPopup(subControl, null);
                ((Button) subControl).setPopupOpened(true);
                subControl.invalidateView();
            }
            // After either path the menu bar becomes the focused container.
            getFrame().setFocusedContainer(getFrame().getMenuBar());
            DebugLog.d("Key", "Key  onMenuPressed : " + getFrame().getMenuBar());
        }
        return bHandled;
    }

    /**
     * Only the current frame is trimmed; the skin and data sources are shared across frames.
     */
    public void onTrimMemoryUiHidden() {
        DebugLog.d("App---", "FrameEngine.onTrimMemoryUiHidden called !!!");
        if (skin != null) {
            skin.onTrimMemoryUiHidden();
        }
        if (dataSourceManager != null) {
            dataSourceManager.trimMemoryUiHidden();
        }
        if (getFrame() != null) {
            getFrame().onTrimMemoryUiHidden();
        }
    }

    /**
     * Sets the flag only; clearFocusFromFrame clears focus on its next call.
     */
    public void requestClearFocusFromFrame() {
        clearFocus = true;
    }

    public void resetMnemonicEvent() {
        // getMnemonicManager creates the manager on demand, so this always resets mnemonics.
        if (getInstance().getMnemonicManager() == null) {
            return;
        }
        getInstance().getMnemonicManager().resetMnemonicEvent();
    }

    /**
     * Schedules the app's launch intent with AlarmManager one second ahead, closes the current
     * activity through onBackPressed, then kills the process so that the alarm starts the app
     * again. A current activity is required, and a null context or launch intent does nothing.
     */
    public void restartApplication(Context ctx) {
        if (ctx == null) {
            return;
        }
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of any pending intent already held under this
        // request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 1234567890, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        if (pendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent);
        getFrameActivity().onBackPressed();
        android.os.Process.killProcess(android.os.Process.myPid()); // 프로세스 강제 종료
    }

    public void setClearFocusFromFrame(boolean focus) {
        clearFocus = focus;
    }

    /**
     * A value of 0 tells the current dialog and the frame that the hardware keyboard is off. The
     * stored state then follows the activity listener (shown input view gives 0, otherwise 1), so
     * the argument itself is stored only when there is no listener.
     */
    public void setConfigKeyboardDevice(int nConfigKeyboardDevice) {
        DebugLog.d("Frame", "FrameEngine::setConfigKeyboardDevice : " + nConfigKeyboardDevice);
        if (nConfigKeyboardDevice == 0) {
            if (getFrame() != null) {
                if (getFrame().getDialogManager() != null) {
                    if (getFrame().getDialogManager().hasDialog() == true) {
                        getFrame().getDialogManager().getCurrentDialog().onChangeBTKeyboard(false);
                    }
                }
                getFrame().onChangeBTKeyboard(false);
            }
        }

        if (getFrameActivityListener() != null) {
            if (getFrameActivityListener().evaluateInputViewShown()) {
                SystemConfig.keyboardState = 0; // not using BTKeyboard
            } else {
                SystemConfig.keyboardState = 1; // using BTKeyboard
            }
        } else {
            SystemConfig.keyboardState = nConfigKeyboardDevice;
        }
    }

    public void setConfigMouseDevice(int nConfigMouseDevice) {
        // 0 not using MouseDevice
        // 1 using MouseDevice
        SystemConfig.mouseState = nConfigMouseDevice;
    }

    /**
     * Registers a frame with its activity and listener and makes it current. If the same frame
     * object is already registered it only becomes current, and the stored activity and listener
     * stay unchanged. Any null argument does nothing.
     */
    public void setFrameInfo(Frame frame, Activity activity, IActivityListener activityListener) {
        if (frame == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (activityListener == null) {
            return;
        }
        if (frameInfos == null) {
            frameInfos = new ArrayList<FrameInfo>();
        }
        for (FrameInfo info : frameInfos) {
            if (info == null) {
                continue;
            }
            if (info.getFrame() == null) {
                continue;
            }
            if (info.getFrame() == frame) {
                setCurrentFrame(frame);
                return;
            }
        }
        FrameInfo frameInfo = new FrameInfo(frame, activity, activityListener);
        frameInfos.add(frameInfo);
        setCurrentFrame(frame);
    }

    /**
     * Set from outside; FRAME_READY unlocks most popup, dialog and listener paths.
     */
    public void setFrameState(FrameState state) {
        frameState = state;
    }

    /**
     * Replaces any earlier paths; createDataSourceManager reads them, so this must run before it.
     */
    public void setFrameUxxmlInfo(String commonCommandsUxxmlFile, String appCommandsUxxmlFile,
            String commonDataSourcesUxxmlFile, String appDataSourcesUxxmlFile, String appframeUxxmlFile) {
        if (frameUxxmlInfo != null) {
            frameUxxmlInfo = null;
        }
        frameUxxmlInfo = new FrameUxxmlInfo(commonCommandsUxxmlFile, appCommandsUxxmlFile, commonDataSourcesUxxmlFile,
                appDataSourcesUxxmlFile, appframeUxxmlFile);
    }

    /**
     * Both ids are needed; while either stays -1, getMessageBoxTitle returns null.
     */
    public void setMessageBoxDefaultTitle(int compare, int defaultTitle) {
        messageBoxCompareTitleId = compare;
        messageBoxDefaultTitleId = defaultTitle;
    }

    /**
     * The skin must be set before typeface caching, and frameDestroy and destroyEngine destroy it.
     */
    public void setSkin(ISkin skin) {
        this.skin = skin;
    }

    /**
     * Deselects the selected button in the menu bar's workspace panel, and on phone UI also the
     * one in its item panel. Both lookups are cast to Button.
     */
    public void unselectMenuBarButton() {
        FrameEngine engine = FrameEngine.getInstance();
        Frame frame = null;
        if (engine != null) {
            frame = engine.getFrame();
        }
        MenuBar menuBar = null;
        if (frame != null) {
            menuBar = frame.getMenuBar();
        }
        if (menuBar == null) {
            return;
        }

        Button selectedButton = (Button) menuBar.getSelectedControlInWorkspacePanel();
        if (selectedButton != null && selectedButton.isSelected() == true) {
            selectedButton.setSelected(false);
        }

        if (menuBar.getSkin().isPhoneUI()) {
            selectedButton = (Button) menuBar.getSelectedControlInItemPanel();
            if (selectedButton != null && selectedButton.isSelected() == true) {
                selectedButton.setSelected(false);
            }
        }
    }
}

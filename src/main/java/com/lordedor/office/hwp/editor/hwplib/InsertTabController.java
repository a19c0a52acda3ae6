/*
 * Switches the frame's workspace to the shape or picture tab group and selects a sub-tab inside
 * it. The constructor resolves both tab groups from workspace items at fixed positions, registers
 * itself as their selection listener, and fills a table that maps sub-tab positions to resource
 * key names. selectShapeTab and expandListAndSelectTab each change the workspace index, highlight
 * a menu bar button, select the sub-tab and redraw the workspace; the second can first expand a
 * list box inside a picture sub-tab. A tab that could not be found at construction is looked up
 * again when it is first needed. Both select methods dereference frame, so they must not be called
 * after release.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.util.SparseArray;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

public class InsertTabController implements Tab.OnSelectionChangedListener {
    /**
     * Supplies the workspace and menu bar for every lookup; release sets it to null.
     */
    public Frame frame;
    public Tab shapeTab;
    public Tab pictureTab;
    public Workspace workspace;

    public HwpApcActivity activity;

    /**
     * Raw SparseArray keyed 0 to 3, so values come back as Object and are cast to String; each key
     * name is turned into a view id through the string manager in expandListAndSelectTab.
     */
    public SparseArray tabTitles = new SparseArray();

    /**
     * Workspace item positions of the shape group (0) and the picture group (2).
     */
    public int shapeTabIndex = 0;
    public int pictureTabIndex = 2;

    /**
     * Both init calls read frame, so it must be assigned first; each init also overwrites the
     * workspace field with the same frame's workspace.
     */
    public InsertTabController(HwpApcActivity activity, Frame frame) {
        this.activity = activity;
        this.frame = frame;
        initPictureTab();
        initShapeTab();
        tabTitles.append(0, "{IDS_ShapeWS_Tab_Drawing_Property}");      // 도형 그리기 모양 설정
        tabTitles.append(1, "{IDS_ShapeWS_Tab_AlignAndSize}");     // 정렬 및 크기/처리
        tabTitles.append(2, "{IDS_Picture}");     // 그림
        tabTitles.append(3, "{IDS_ShapeWS_Tab_Text}");      // 글상자
    }

    public void release() {
        this.activity = null;
        this.frame = null;
    }

    /**
     * Can run more than once: it rereads the workspace item and leaves shapeTab null if the item
     * or its tab is missing, which is why selectShapeTab retries it.
     */
    public final void initShapeTab() {
        if(this.frame != null)
        {
            workspace = frame.getWorkspace();
            WorkspaceItem workspaceItem = workspace.getAt(shapeTabIndex);
            if(workspaceItem != null) {
                shapeTab = workspaceItem.findWorkspaceItemTab();
            }

            if(shapeTab != null) {
                shapeTab.setSelectListener(this);
            }
        }
    }

    public final void initPictureTab() {
        if (frame != null) {
            workspace = frame.getWorkspace();
            WorkspaceItem workspaceItem = workspace.getAt(pictureTabIndex);
            if (workspaceItem != null) {
                pictureTab = workspaceItem.findWorkspaceItemTab();
            }

            if(pictureTab != null) {
                pictureTab.setSelectListener(this);
            }
        }
    }

    /**
     * index is a sub-tab position inside the shape group, not a workspace index.
     */
    public void selectShapeTab(int index) {
        frame.getWorkspace().setSelectIndex(shapeTabIndex);
        // The Insert button is found directly on the menu bar in phone UI, but inside the menu
        // bar's workspace panel in touch or toolbox UI; any other UI leaves the menu bar selection
        // unchanged.
        if (this.activity.isPhoneUi()) {
            MenuBar menubar = this.frame.getMenuBar();
            if (menubar != null) {
                Button selectedButton = (Button) menubar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Insert}"));
                if (selectedButton != null) {
                    this.frame.getMenuBar().setSelectedControl(selectedButton, false);
                }
            }
        } else if (this.activity.isTouchUI() || this.activity.isToolBoxUI()) {
            MenuBar menubar = this.frame.getMenuBar();
            if (menubar != null) {
                Button selectedButton = (Button) menubar.getItemWorkspacePanel().findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Insert}"));
                if (selectedButton != null) {
                    this.frame.getMenuBar().setSelectedControl(selectedButton, false);
                }
            }
        }

        // Lazily retries the lookup in case the workspace item did not exist when the constructor
        // ran.
        if (shapeTab == null) {
            initShapeTab();
        }

        if (shapeTab != null) {
            shapeTab.setSelectTabIndex(index);
            frame.getWorkspace().invalidateView();
        }
    }

    public void expandListAndSelectTab(int tabIndex, String listBoxIdName) {

        // Only keys 0 to 3 exist in tabTitles, so any larger index returns before the workspace
        // changes.
        if (tabIndex >= 4) {
            return;
        }

        if (pictureTab == null) {
            initPictureTab();
        }

        // A null list box name skips only the expansion; the workspace and tab switch below still
        // happen.
        if(listBoxIdName!=null && pictureTab != null) {
            int listBoxId = FrameEngine.getInstance().getStringManager().getIdByString(this.activity, listBoxIdName);
            String tabName = (String) this.tabTitles.get(tabIndex);
            int tabId = FrameEngine.getInstance().getStringManager().getIdByString(this.activity, tabName);
            // A non-positive id is treated as not found. For example, tabIndex 2 gives the key
            // "{IDS_Picture}", whose id selects the panel to search for the list box.
            if(listBoxId > 0 && tabId > 0) {
                Panel tabItem = pictureTab.findTabItemById(tabId);
                if (tabItem != null) {
                    ListContainer listContainer = (ListContainer)tabItem.findById(listBoxId);
                    if (listContainer != null) {
                        // Child elements are built before expanding, so the expanded list has
                        // items to show.
                        listContainer.createChildElements();
                        listContainer.setExpand(true);
                    }
                }
            }
        }

        // The workspace always moves to the picture group whatever tabIndex is. The highlighted
        // button is the last menu bar button of the engine's current frame.
        frame.getWorkspace().setSelectIndex(pictureTabIndex);
        if (frame.getMenuBar() != null) {
            Button lastButton = (Button) FrameEngine.getInstance().getFrame().getMenuBar().getLastMenuBarButton();
            if (lastButton != null) {
                this.frame.getMenuBar().setSelectedControl(lastButton, false);
            }
        }

        if (pictureTab != null) {
            pictureTab.setSelectTabIndex(tabIndex);
            frame.getWorkspace().invalidateView();
        }
    }

    /**
     * Intentionally empty; registering this object on both tabs has no effect on selection
     * changes.
     */
    @Override
    public void onSelectionChanged(Tab tab, int previousIndex, int newIndex) {

    }
}

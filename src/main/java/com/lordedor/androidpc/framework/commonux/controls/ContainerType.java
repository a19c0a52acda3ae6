/*
 * Names the kinds of UI container, from title, menu, tool and status bars to dialogs, tabs,
 * tooltips, pickers and the launcher.
 */
package com.lordedor.androidpc.framework.commonux.controls;

public enum ContainerType {
    None, TitleIcon, TitleBar, MenuBar, ToolBox, ToolBoxSmall, ToolBoxHorizSmall, ToolBar, StatusBar,
    Workspace, Submenu, Dialog, DialogButton, DocumentTab, DocumentTabScroll, HelpToolTip, AttributeGrid,
    ColorPicker,Launcher;
}

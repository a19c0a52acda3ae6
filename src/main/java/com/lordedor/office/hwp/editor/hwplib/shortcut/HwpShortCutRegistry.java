/*
 * Rebuilds the editor's keyboard shortcut table. The manager is cleared first, and one map is then
 * filled with entries that pair a meta state and key code with an action name. The map is added at
 * the end, so a repeat call replaces the table rather than adding to it. A SHORTCUT nested as the
 * fourth argument forms a two-key sequence in which only the second key carries the name.
 */
package com.lordedor.office.hwp.editor.hwplib.shortcut;

import com.lordedor.androidpc.common.frame.data.ShortCutMap;
import com.lordedor.androidpc.common.frame.data.ShortCutMapDefine;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public abstract class HwpShortCutRegistry extends ShortCutMapDefine {

    // Meta state 4096 is Ctrl (4097 is Ctrl+Shift); key values are Android key codes.
    public static void registerShortcuts() {
        FrameEngine engine = FrameEngine.getInstance();
        engine.getShortCutManager().clear();

        ShortCutMap shortcutMap = SHORTCUT_MAP(0);
        // Ctrl+Q has no action name of its own, and DocInfoDlg is bound to the following key, I.
        SHORTCUT_ADD(shortcutMap,
                SHORTCUT(
                        4096,
                        45,
                        null,
                        SHORTCUT(
                        0,
                        37,
                        "DocInfoDlg",
                        null)));

        SHORTCUT_ADD(shortcutMap,
          SHORTCUT(
            4096,
            34,
            "FindView",
            null));

        // In the same way, Ctrl+K followed by B is bound to BookmarkDlg.
        SHORTCUT_ADD(shortcutMap,
                SHORTCUT(
                        4096,
                        39,
                        null,
                        SHORTCUT(
                                0,
                                30,
                                "BookmarkDlg",
                                null)));

        // The arrow keys scroll, and Page Up and Page Down move by view; with Ctrl they go to the
        // top-level begin or end.
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 21, "MoveScrollLeft", null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 22, "MoveScrollRight", null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 19, "MoveScrollUp", null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 20, "MoveScrollDown", null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 92, "MoveViewUp", null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 93, "MoveViewDown", null));

        SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 92, "MoveTopLevelBegin", null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 93, "MoveTopLevelEnd", null));

        // These entries have no action name: Ctrl+X, Ctrl+V, Ctrl+E, Ctrl+Z, Ctrl+Shift+Z, Back,
        // Delete, Forward Delete, Enter and Space.
        SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 52, null, null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 50, null, null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 33, null, null));

        SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 54, null, null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 54, null, null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 4, null, null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 67, null, null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 112, null, null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 66, null, null));
        SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 62, null, null));

        // The cast requires the frame activity to be an HwpApcActivity. When copy and paste are
        // prevented, Ctrl+C and Ctrl+A stay in the map but have no action name.
        if(((HwpApcActivity) engine.getFrameActivity()).isPreventCopyNPaste())
        {
            SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 31, null, null));
            SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 29, null, null));
        }
        else
        {
            SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 31, "Copy", null));
            SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 29, "SelectAll", null));
        }
        SHORTCUT_ADD(shortcutMap,
                SHORTCUT(4096, 44, "PrintDlg", null));

        engine.getShortCutManager().add(shortcutMap);
    }
}

/*
 * Turns control events from page dialogs into values in an HncParameterSet before a command runs.
 * PageNumPosActor resolves the ids of its expected controls by name through the frame engine's
 * string manager, matches the event's view id against them, and writes a fixed integer under key
 * 16389 or a format or side value under other keys. The format and side paths also default key
 * 16389 to 5 when it still holds 0. PageGutterTypeActor picks a flag from the exact command name
 * and writes it into the nested item set 24576.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;

public class PageActor {

    public class PageNumPosActor extends HwpCmdActor {
        /**
         * Maps the format combo's selected index to the value written under key 16384, e.g. index
         * 5 gives 8; the index must lie in 0..8.
         */
        private final int[] format_tbl = new int[] { 0, 1, 2, 3, 4, 8, 13, 15, 16 };

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet set) {
            // Every branch below compares this id against ids resolved on this call; an id
            // matching none of them leaves the set unchanged.
            int uItemId = ctrl.getViewId();
            int val = 0;
            // All thirteen ids are looked up through the string manager on each call, before any
            // comparison, using the passed context.
            int IDC_PageNumPosTopLeft     = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosTopLeft");
            int IDC_PageNumPosTopCenter   = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosTopCenter");
            int IDC_PageNumPosTopRight    = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosTopRight");
            int IDC_PageNumPosInsideTop   = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosInsideTop");
            int IDC_PageNumPosOutsideTop  = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosOutsideTop");
            int IDC_PageNumPosBottomLeft  = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosBottomLeft");
            int IDC_PageNumPosBottomCenter= FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosBottomCenter");
            int IDC_PageNumPosBottomRight = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosBottomRight");
            int IDC_PageNumPosInsideBottom= FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosInsideBottom");
            int IDC_PageNumPosOutsideBottom=FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosOutsideBottom");
            int IDC_PageNumPosNone        = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosNone");
            int IDC_PageNumPosFormat      = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosFormat");
            int IDC_PageNumPosSideChar    = FrameEngine.getInstance().getStringManager().getIdByString(c, "IDC_PageNumPosSideChar");

            // Each position branch writes its own fixed code and returns at once, so later checks
            // never overwrite it: top left 1, center 2, right 3, inside 9, outside 7.
            if(uItemId == IDC_PageNumPosTopLeft){
                val = 1;
                set.setInt(16389, 5, val);
                return;

            }
            if(uItemId == IDC_PageNumPosTopCenter){
                val = 2;
                set.setInt(16389, 5, val);
                return;
            }

            if(uItemId == IDC_PageNumPosTopRight){
                val = 3;
                set.setInt(16389, 5, val);
                return;
            }
            if(uItemId ==IDC_PageNumPosInsideTop){
                val = 9;
                set.setInt(16389, 5, val);
                return;
            }
            if(uItemId ==IDC_PageNumPosOutsideTop){
                val = 7;
                set.setInt(16389, 5, val);
                return;
            }
            // Bottom positions use 4, 5, 6, inside 10 and outside 8, so bottom center's code is
            // the 5 that the format and side paths fall back to.
            if(uItemId ==IDC_PageNumPosBottomLeft){
                val = 4;
                set.setInt(16389, 5, val);
                return;
            }
            if(uItemId ==IDC_PageNumPosBottomCenter){
                val = 5;
                set.setInt(16389, 5, val);
                return;
            }
            if(uItemId ==IDC_PageNumPosBottomRight){
                val = 6;
                set.setInt(16389, 5, val);
                return;
            }
            if(uItemId ==IDC_PageNumPosInsideBottom){
                val = 10;
                set.setInt(16389, 5, val);
                return;
            }
            if(uItemId ==IDC_PageNumPosOutsideBottom){
                val = 8;
                set.setInt(16389, 5, val);
                return;
            }
            // None writes 0, the value the format and side paths treat as unset.
            if (uItemId == IDC_PageNumPosNone) {
                val = 0;
                set.setInt(16389, 5, val);
                return;
            }
            if(uItemId ==IDC_PageNumPosFormat){
                // A non-Combo control with this id falls past this block and writes nothing.
                if (ctrl instanceof Combo) {
                    int idx = ((Combo)ctrl).getSelectedIndex();
                    int fmt = format_tbl[idx];
                    set.setUInt(16384, 6, fmt);

                    // Reads the current code back; if it is still 0, it becomes 5, so picking a
                    // format with no position set also places it at bottom center.
                    val = set.getInt(16389);
                    if(val == 0){
                        val = 5;
                        set.setInt(16389, 5, val);
                    }
                    return;
                }
            } else if (uItemId == IDC_PageNumPosSideChar) {
                // A Check counts as on only when getControlChecked returns 1, which writes 45
                // under key 16388; any other state writes 0.
                if (ctrl instanceof Check) {
                    int flags = ((Check)ctrl).getControlChecked();

                    set.setUInt(16388, 7, flags == 1 ? 45 : 0);

                    val = set.getInt(16389);
                    if(val == 0){
                        val = 5;
                        set.setInt(16389, 5, val);
                    }
                } else if(ctrl instanceof Button) {

                    set.setUInt(16388, 7, ((Button) ctrl).getChecked()?45:0);

                    val = set.getInt(16389);
                    if(val == 0){
                        val = 5;
                        set.setInt(16389, 5, val);
                    }
                }
                // Reached for any control type with this id; a control that is neither Check nor
                // Button writes nothing.
                return;
            }

        }

    }

    /**
     * Maps the command name to a gutter flag: PageGutterLeftOnly 0, PageGutterLeftRight 1,
     * PageGutterTopBottom 2, any other name -1.
     */
    public class PageGutterTypeActor extends HwpCmdActor {
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet set) {
            int flags = 0;
            // compareTo returning 0 means an exact, case-sensitive name match.
            if (cmd.getName().compareTo("PageGutterLeftOnly") == 0)
                flags = 0;
            else if (cmd.getName().compareTo("PageGutterLeftRight") == 0)
                flags = 1;
            else if (cmd.getName().compareTo("PageGutterTopBottom") == 0)
                flags = 2;
            else
                flags = -1;
            // The flag goes into the nested item set 24576, not the top-level set passed in.
            set.getItemSet(24576).setUInt(16396, 6, flags);
        }
    }
}

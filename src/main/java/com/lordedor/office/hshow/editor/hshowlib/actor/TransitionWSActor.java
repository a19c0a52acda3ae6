/*
 * Transition-pane actors that read the slide transition controls and push the chosen type,
 * direction, duration and preview setting into HShow. The list picks a preset from
 * HslTransitionHShowDef.UIDefaultSet by row position and applies its id, direction and duration;
 * the direction combo then turns its row index into a direction code through getDirectionByIndex,
 * keyed by the current preset's direction type. The duration spin, preview checkbox, play and
 * apply-all buttons each forward a single value or request. After a list or direction change, a
 * preview runs only while the preview flag stored in HShow is on.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.dlg.TransitionOptionDlg;
import com.lordedor.office.hshow.slideshow.transition.HslTransitionHShowDef;

public class TransitionWSActor {

    /**
     * Maps a direction type (the combo actor passes a preset's direction type as the first
     * argument) and a combo row index to a direction code through a fixed table. A type or index
     * outside the table gives -1: type 1 with index 3 gives 4, type 1 with index 4 gives -1, and
     * type 21 gives -1 for every index. A negative index gives 0, overriding the table, except for
     * type 0.
     */
    public int getDirectionByIndex(int transition, int index) {
        int direction = -1;

        // Resetting index to 0 bypasses the negative-index rule at the end, so type 0 always
        // yields -1 (type 0 with index -1 returns -1, not 0).
        if (transition == 0) {
            // no direction for this transition, whatever the index
            index = 0;
        } else if (transition == 1) {
            if (index == 0) direction = 2;
            else if (index == 1) direction = 1;
            else if (index == 2) direction = 8;
            else if (index == 3) direction = 4;
        } else if (transition == 2) {
            if (index == 0) direction = 32;
            else if (index == 1) direction = 16;
            else if (index == 2) direction = 128;
            else if (index == 3) direction = 64;
        } else if (transition == 3) {
            // Type 3 reuses the four codes of type 1 for rows 0 to 3 and the four codes of type 2
            // for rows 4 to 7.
            if (index == 0) direction = 2;
            else if (index == 1) direction = 1;
            else if (index == 2) direction = 8;
            else if (index == 3) direction = 4;
            else if (index == 4) direction = 32;
            else if (index == 5) direction = 16;
            else if (index == 6) direction = 128;
            else if (index == 7) direction = 64;
        } else if (transition == 4) {
            if (index == 0) direction = 2048;
            else if (index == 1) direction = 1024;
        } else if (transition == 5) {
            if (index == 0) direction = 256;
            else if (index == 1) direction = 512;
        } else if (transition == 6) {
            if (index == 0) direction = 41;
            else if (index == 1) direction = 42;
            else if (index == 2) direction = 43;
            else if (index == 3) direction = 44;
        } else if (transition == 7) {
            if (index == 0) direction = 16;
            else if (index == 1) direction = 17;
        } else if (transition == 8) {
            if (index == 0) direction = 33;
            else if (index == 1) direction = 34;
            else if (index == 2) direction = 35;
            else if (index == 3) direction = 36;
            else if (index == 4) direction = 37;
            else if (index == 5) direction = 38;
            else if (index == 6) direction = 39;
            else if (index == 7) direction = 40;
        } else if (transition == 9) {
            if (index == 0) direction = 45;
            else if (index == 1) direction = 46;
            else if (index == 2) direction = 47;
            else if (index == 3) direction = 48;
            else if (index == 4) direction = 49;
        } else if (transition == 10) {
            if (index == 0) direction = 50;
            else if (index == 1) direction = 51;
            else if (index == 2) direction = 52;
            else if (index == 3) direction = 53;
            else if (index == 4) direction = 54;
            else if (index == 5) direction = 55;
            else if (index == 6) direction = 56;
            else if (index == 7) direction = 57;
        } else if (transition == 11) {
            if (index == 0) direction = 9;
            else if (index == 1) direction = 10;
        } else if (transition == 12) {
            // Types 12, 13 and 18 share the same four codes, 1 to 4, for rows 0 to 3.
            if (index == 0) direction = 1;
            else if (index == 1) direction = 2;
            else if (index == 2) direction = 3;
            else if (index == 3) direction = 4;
        } else if (transition == 13) {
            if (index == 0) direction = 1;
            else if (index == 1) direction = 2;
            else if (index == 2) direction = 3;
            else if (index == 3) direction = 4;
        } else if (transition == 14) {
            if (index == 0) direction = 2;
            else if (index == 1) direction = 1;
        } else if (transition == 15) {
            if (index == 0) direction = 11;
            else if (index == 1) direction = 12;
        } else if (transition == 16) {
            if (index == 0) direction = 58;
            else if (index == 1) direction = 59;
            else if (index == 2) direction = 60;
            else if (index == 3) direction = 61;
        } else if (transition == 17) {
            if (index == 0) direction = 62;
            else if (index == 1) direction = 63;
            else if (index == 2) direction = 64;
            else if (index == 3) direction = 65;
        } else if (transition == 18) {
            if (index == 0) direction = 1;
            else if (index == 1) direction = 2;
            else if (index == 2) direction = 3;
            else if (index == 3) direction = 4;
        } else if (transition == 19) {
            // Rows 4 to 7 are not in sequence: rows 4 to 6 give 6, 7 and 8, and row 7 gives 5.
            if (index == 0) direction = 1;
            else if (index == 1) direction = 2;
            else if (index == 2) direction = 3;
            else if (index == 3) direction = 4;
            else if (index == 4) direction = 6;
            else if (index == 5) direction = 7;
            else if (index == 6) direction = 8;
            else if (index == 7) direction = 5;
        } else if (transition == 20) {
            if (index == 0) direction = 12;
            else if (index == 1) direction = 11;
        }

        // Checked after the table, so a combo with no selection sends 0 rather than -1; for
        // example type 4 with index -1 matches nothing, leaving -1, and is then set to 0.
        if (index < 0)
            direction = 0;

        return direction;
    }

    public class TransitionDirComboActor extends Actor {
        @Override
        public boolean run(IControl control) {
            // Casting a null control yields null, so this check guards the getViewContext call
            // that follows.
            Combo ctrl = (Combo)control;
            if (ctrl == null) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            // An empty combo has no row to map, so nothing is applied and false is returned.
            if (ctrl.isEmpty()) {
                return false;
            }

            int index = ctrl.getSelectedIndex();
            // Element 0 of the transition info is the current transition id; indexOfTransition
            // turns it into the position of its preset in UIDefaultSet, and a negative result
            // means the id has no preset.
            final int[] transitionInfo = hShow.getTransitionInfo();
            int type = HslTransitionHShowDef.indexOfTransition(transitionInfo[0]);
            if (type < 0)
                return false;

            // The preset's direction type, not its transition id, selects the table branch in
            // getDirectionByIndex, so transitions that share a direction type also share direction
            // codes.
            int dirType = HslTransitionHShowDef.UIDefaultSet.values()[type].getDirectionType();
            hShow.applyTransitionDirection(getDirectionByIndex(dirType, index));

            // With preview on, the combo is disabled first and then the preview of the newly
            // applied direction is started.
            if (hShow.isCheckTransitionPreview()) {
                ctrl.setControlEnabled(false);
                hShow.excutePreviewTransition();
            }
            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    public class TransitionDurSpinActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Spin ctrl = (Spin) control;
            if (ctrl == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            // The spin value is multiplied by 1000 and truncated toward zero by the int cast, so
            // 1.25 becomes 1250 and 0.0004 becomes 0.
            double duration = ctrl.getCur();

            hShow.applyTransitionDuration((int)(duration * 1000.0));
            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    public class TransitionPreviewCheckActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Check ctrl = (Check) control;
            if (ctrl == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            // Only a checked state of exactly 1 turns preview on; any other value stores false.
            hShow.setCheckTransitionPreview(ctrl.getControlChecked() == 1);

            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    public class TransitionApplyAllButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Button button = (Button) control;
            if (button == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            // apply the current transition to all slides
            hShow.onCommandAction(34392);

            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    public class TransitionPlayButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Button button = (Button) control;
            if (button == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            // Starts a preview of the current transition whatever the stored preview flag is.
            hShow.excutePreviewTransition();

            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    public class TransitionListActor extends Actor {
        @Override
        public boolean run(IControl control) {
            List ctrl = (List) control;
            if (ctrl == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            // A negative index means no row is selected, so nothing changes and false is returned.
            int selectedIdx = ctrl.getSelectedIndex();
            if (selectedIdx < 0)
                return false;

            // The row position is used directly as the UIDefaultSet ordinal, so the list rows must
            // follow the enum's declaration order.
            HslTransitionHShowDef.UIDefaultSet uiSet = HslTransitionHShowDef.UIDefaultSet.values()[selectedIdx];
            int typeValue = uiSet.getTransitionId();
            int dirValue = uiSet.getDirection();
            // The preset duration is scaled by 1000 and truncated like the spin value, so a 0.5
            // preset gives 500.
            int durValue = (int)(uiSet.getDuration()*1000);

            int[] transitionInfo = hShow.getTransitionInfo();
            // Reapplying is skipped when the chosen preset has the same id as the current
            // transition, so the slide keeps the direction and duration it already has instead of
            // taking the preset's.
            boolean bChangeTransType = (transitionInfo[0] != typeValue);

            if (bChangeTransType) {
                hShow.applyTransition(typeValue, dirValue, durValue, false);
            }

            // Preview is skipped for transition id 0 even with the flag on. When no preview runs,
            // the view is refreshed only if the type changed and a main frame exists, so
            // reselecting the same preset with preview off changes nothing on screen.
            if (hShow.isCheckTransitionPreview() && typeValue != 0) {
                ctrl.setControlEnabled(false);
                hShow.excutePreviewTransition();
            }
            else if (bChangeTransType && hShow.getMainFrame() != null) {
                // The refresh goes through the shared FrameEngine update manager, because in this
                // branch no preview will redraw the view.
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(0);
            }

            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /******************************************/
    // Dialog Actor
    /******************************************/
    public class TransitionOptionDlgActor extends HslDlgActor {
        @Override
        public boolean run(IControl control) {
            // init(control) runs before the option dialog is created, and the dialog then receives
            // this actor through the IDlgActor interface.
            init(control);
            new TransitionOptionDlg().show((IDlgActor) this);
            return true;
        }
    }
}

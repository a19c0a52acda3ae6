/*
 * Turns taps on the tool box's equation and math-symbol pickers into calls to the native write
 * engine. Each nested Actor casts the incoming control to a List, or to a Button for the
 * empty-equation case, and reads the selected row. It turns that row into an integer preset code
 * or a MathSymbolValue array element. It then passes the result, with the hosting HWrite
 * activity's document id, to WriteInterface.insertMathPresetEquation or insertMathPresetSymbol.
 * Preset actors keep their row-to-code tables in private getValues switches, symbol actors index a
 * shared array directly, no actor holds fields between calls, and every run method returns false.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteConstants.MathSymbolValue;
import com.tf.thinkdroid.write.ni.WriteInterface;

/**
 * Only a container. The actors are non-static inner classes, so each one can be created only
 * through an EquationActor instance (outer.new FractionListActor()), and none of them reads
 * anything from that outer instance.
 */
public class EquationActor {

    /**
     * Unlike the other list actors, it does not insert directly. It hands the native insert to
     * WriteInterface work passed to WriteAsyncTaskUtils.runBlockingTask, together with a second
     * piece of work that asks the activity to switch tool boxes.
     */
    public class EquationPresetListActor extends Actor {
        /**
         * Live preview is not supported: every LivePreviewData gets false and nothing changes, as
         * in every actor of this file.
         */
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        /**
         * The Context/Command entry point is inert here and in every other actor. Callers that
         * dispatch commands rather than controls get false and no edit, so the IControl overload
         * is the only path that touches the document.
         */
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Turns a row of the preset list into a preset code by table lookup. Rows 0 to 8 map in
         * order to 0x0100 to 0x0108; for example, row 5 gives 0x0105. Any other index, such as 9,
         * matches no case and keeps the initial 0x0100, so an unknown row is never an error here.
         */
        private int getValues(int selected) {
            int result = 0x0100;
            switch(selected) {
                case 0:
                    result = 0x0100;
                    break;
                case 1:
                    result = 0x0101;
                    break;
                case 2:
                    result = 0x0102;
                    break;
                case 3:
                    result = 0x0103;
                    break;
                case 4:
                    result = 0x0104;
                    break;
                case 5:
                    result = 0x0105;
                    break;
                case 6:
                    result = 0x0106;
                    break;
                case 7:
                    result = 0x0107;
                    break;
                case 8:
                    result = 0x0108;
                    break;
            }
            return result;
        }

        /**
         * Requires the control to be a List whose view context is the HWrite activity; any other
         * type throws ClassCastException at the casts. Both locals are final because the anonymous
         * Runnables capture them.
         */
        @Override
        public boolean run(final IControl control) {

            final List list = (List) control;
            final HWrite activity = (HWrite) list.getViewContext();
            // Two Runnables are handed over. The first performs the native insert and the second
            // calls changeToolBox; when, and on which thread, each runs is decided by
            // runBlockingTask.
            WriteAsyncTaskUtils.runBlockingTask(activity, null, new Runnable() {
                @Override
                public void run() {
                    WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
                    // The selection is read inside the Runnable, at the moment it runs, not when
                    // run(IControl) was entered. A value below zero means no row is chosen, and
                    // the return then leaves only this Runnable; the second Runnable has already
                    // been passed along with it.
                    int selected = list.getSelectedIndex();
                    if (selected < 0)
                        return;

                    // The preset code is computed first and then sent with the activity's current
                    // document id; for example, row 2 sends 0x0102.
                    int preset = getValues(selected);
                    ni.insertMathPresetEquation(activity.getDocId(), preset);

                }
            }, new Runnable() {
                @Override
                public void run() {
                    activity.changeToolBox();
                }
            });

            // The result carries no success signal, so a caller cannot tell from it whether a
            // preset was inserted or the selection was empty.
            return false;
        }
    }

    /**
     * Handles the four-entry fraction list synchronously. The insert runs directly inside
     * run(IControl) and no tool-box switch follows, unlike EquationPresetListActor.
     */
    public class FractionListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 3 select codes 0x0200 to 0x0203, one apart, so row 3 gives 0x0203. Indices
         * past 3 fall back to the initial 0x0200, so a list with more rows than cases would insert
         * the first fraction for every extra row.
         */
        private int getValues(int selected) {
            int result = 0x0200;
            switch(selected) {
                case 0:
                    result = 0x0200;
                    break;
                case 1:
                    result = 0x0201;
                    break;
                case 2:
                    result = 0x0202;
                    break;
                case 3:
                    result = 0x0203;
                    break;
            }
            return result;
        }

        /**
         * Sets the sequence that the list actors below share: cast to List, fetch the native
         * singleton, return false when the selection is negative, map the row, then read the
         * document id and insert. The document id is fetched after the selection check, so a list
         * with nothing selected never touches the activity.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            // A negative index is how the list reports no selection. The check sits before
            // getValues, which has no case for it and would otherwise return its default code and
            // insert that.
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }
    }

    /**
     * Covers the second fraction group; its codes resume exactly where FractionListActor stops, so
     * the two lists together use 0x0200 to 0x0208 without overlap.
     */
    public class CommonFractionListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Five rows map to 0x0204 through 0x0208; for example, row 2 is 0x0204 + 2 = 0x0206. A row
         * of 5 or more keeps 0x0204.
         */
        private int getValues(int selected) {
            int result = 0x0204;
            switch(selected) {
                case 0:
                    result = 0x0204;
                    break;
                case 1:
                    result = 0x0205;
                    break;
                case 2:
                    result = 0x0206;
                    break;
                case 3:
                    result = 0x0207;
                    break;
                case 4:
                    result = 0x0208;
                    break;
            }
            return result;
        }

        /**
         * Inserts only when a row is selected. The document id comes from the HWrite activity that
         * hosts the list, so the preset lands in whichever document that activity reports at the
         * time of the call.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }
    }

    /**
     * Subscript and superscript presets sit in the 0x03xx range; this list uses its first four
     * codes and CommonSubAndSuperscriptsListActor the next four.
     */
    public class SubAndSuperscriptsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row n gives 0x0300 + n for n from 0 to 3, so row 1 gives 0x0301; larger rows fall back
         * to 0x0300.
         */
        private int getValues(int selected) {
            int result = 0x0300;
            switch(selected) {
                case 0:
                    result = 0x0300;
                    break;
                case 1:
                    result = 0x0301;
                    break;
                case 2:
                    result = 0x0302;
                    break;
                case 3:
                    result = 0x0303;
                    break;
            }
            return result;
        }

        /**
         * Cast failures show up as ClassCastException rather than as a false return, because the
         * only input checked is the empty selection.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }
    }

    /**
     * Continues the 0x03xx range from 0x0304, straight after SubAndSuperscriptsListActor's last
     * code.
     */
    public class CommonSubAndSuperscriptsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 3 give 0x0304 to 0x0307. Row 3 traces to 0x0307, and row 4 falls back to
         * 0x0304.
         */
        private int getValues(int selected) {
            int result = 0x0304;
            switch(selected) {
                case 0:
                    result = 0x0304;
                    break;
                case 1:
                    result = 0x0305;
                    break;
                case 2:
                    result = 0x0306;
                    break;
                case 3:
                    result = 0x0307;
                    break;
            }
            return result;
        }

        /**
         * Nothing is cached between calls: the native instance and the document id are both looked
         * up each time the list fires.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }
    }

    /**
     * The first radical list, taking the four codes that open the 0x04xx range.
     */
    public class RadicalList_1Actor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Returns 0x0400 + row for rows 0 to 3; for example, row 2 gives 0x0402. Rows out of range
         * give 0x0400.
         */
        private int getValues(int selected) {
            int result = 0x0400;
            switch(selected) {
                case 0:
                    result = 0x0400;
                    break;
                case 1:
                    result = 0x0401;
                    break;
                case 2:
                    result = 0x0402;
                    break;
                case 3:
                    result = 0x0403;
                    break;
            }
            return result;
        }

        /**
         * Each call inserts at most one preset. Choosing the same row twice calls the native
         * insert twice, since no previous choice is remembered.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * A second radical list with only two entries, continuing at 0x0404 after RadicalList_1Actor.
     */
    public class RadicalList_2Actor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row 0 gives 0x0404 and row 1 gives 0x0405; any other non-negative row also yields
         * 0x0404.
         */
        private int getValues(int selected) {
            int result = 0x0404;
            switch(selected) {
                case 0:
                    result = 0x0404;
                    break;
                case 1:
                    result = 0x0405;
                    break;
            }
            return result;
        }

        /**
         * The cast target List is the control widget imported from the common control package, not
         * java.util.List; getSelectedIndex and getViewContext come from that widget.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Integral presets start the 0x05xx range. This list, ContourIntegralListActor and
     * DifferentialListActor split it into consecutive runs from 0x0500 to 0x0514.
     */
    public class IntegralListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Nine rows map to 0x0500 through 0x0508. Row 8 is the last case and returns 0x0508, while
         * row 9 returns the default 0x0500.
         */
        private int getValues(int selected) {
            int result = 0x0500;
            switch(selected) {
                case 0:
                    result = 0x0500;
                    break;
                case 1:
                    result = 0x0501;
                    break;
                case 2:
                    result = 0x0502;
                    break;
                case 3:
                    result = 0x0503;
                    break;
                case 4:
                    result = 0x0504;
                    break;
                case 5:
                    result = 0x0505;
                    break;
                case 6:
                    result = 0x0506;
                    break;
                case 7:
                    result = 0x0507;
                    break;
                case 8:
                    result = 0x0508;
                    break;
            }
            return result;
        }

        /**
         * The index passed to getValues is the raw list position. Reordering the list's items
         * without reordering the cases changes which preset each row inserts.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Takes the next nine codes of the 0x05xx range, starting right after IntegralListActor's last
     * one.
     */
    public class ContourIntegralListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 8 give 0x0509 to 0x0511. The hex digits roll over between row 6 (0x050F) and
         * row 7 (0x0510), which is still a step of one.
         */
        private int getValues(int selected) {
            int result = 0x0509;
            switch(selected) {
                case 0:
                    result = 0x0509;
                    break;
                case 1:
                    result = 0x050A;
                    break;
                case 2:
                    result = 0x050B;
                    break;
                case 3:
                    result = 0x050C;
                    break;
                case 4:
                    result = 0x050D;
                    break;
                case 5:
                    result = 0x050E;
                    break;
                case 6:
                    result = 0x050F;
                    break;
                case 7:
                    result = 0x0510;
                    break;
                case 8:
                    result = 0x0511;
                    break;
            }
            return result;
        }

        /**
         * The preset is sent as a plain int, and any result of the native call is ignored; whether
         * the engine accepted the code cannot be seen from here.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Three entries closing the 0x05xx codes used in this file.
     */
    public class DifferentialListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Returns 0x0512 + row for rows 0 to 2, so row 1 sends 0x0513; rows beyond 2 send 0x0512.
         */
        private int getValues(int selected) {
            int result = 0x0512;
            switch(selected) {
                case 0:
                    result = 0x0512;
                    break;
                case 1:
                    result = 0x0513;
                    break;
                case 2:
                    result = 0x0514;
                    break;
            }
            return result;
        }

        /**
         * getViewContext is cast to HWrite on each call, so this actor works only with lists shown
         * inside that activity.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Opens the 0x06xx range of large-operator presets. Four further actors continue it in
     * consecutive runs up to 0x0627.
     */
    public class SummationListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 4 give 0x0600 to 0x0604. Row 4 is 0x0604, and row 5 falls back to 0x0600.
         */
        private int getValues(int selected) {
            int result = 0x0600;
            switch(selected) {
                case 0:
                    result = 0x0600;
                    break;
                case 1:
                    result = 0x0601;
                    break;
                case 2:
                    result = 0x0602;
                    break;
                case 3:
                    result = 0x0603;
                    break;
                case 4:
                    result = 0x0604;
                    break;
            }
            return result;
        }

        /**
         * Nothing here checks the code against the list's length. The mapping in getValues is the
         * only link between a row and a preset.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Ten product-style entries following the summation codes.
     */
    public class ProductsAndCo_ProductsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row n maps to 0x0605 + n for n up to 9; for example, row 9 is 0x0605 + 9 = 0x060E. A row
         * of 10 or more gives 0x0605.
         */
        private int getValues(int selected) {
            int result = 0x0605;
            switch(selected) {
                case 0:
                    result = 0x0605;
                    break;
                case 1:
                    result = 0x0606;
                    break;
                case 2:
                    result = 0x0607;
                    break;
                case 3:
                    result = 0x0608;
                    break;
                case 4:
                    result = 0x0609;
                    break;
                case 5:
                    result = 0x060A;
                    break;
                case 6:
                    result = 0x060B;
                    break;
                case 7:
                    result = 0x060C;
                    break;
                case 8:
                    result = 0x060D;
                    break;
                case 9:
                    result = 0x060E;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Ten entries continuing directly after ProductsAndCo_ProductsListActor's last code.
     */
    public class UnionsAndIntersectionsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Runs from 0x060F for row 0 up to 0x0618 for row 9. Row 1 is 0x0610, where the low hex
         * digit wraps from F to 0.
         */
        private int getValues(int selected) {
            int result = 0x060F;
            switch(selected) {
                case 0:
                    result = 0x060F;
                    break;
                case 1:
                    result = 0x0610;
                    break;
                case 2:
                    result = 0x0611;
                    break;
                case 3:
                    result = 0x0612;
                    break;
                case 4:
                    result = 0x0613;
                    break;
                case 5:
                    result = 0x0614;
                    break;
                case 6:
                    result = 0x0615;
                    break;
                case 7:
                    result = 0x0616;
                    break;
                case 8:
                    result = 0x0617;
                    break;
                case 9:
                    result = 0x0618;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Ten more entries in the 0x06xx range, between the union codes and the common large
     * operators.
     */
    public class OtherLargeOperatorsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 9 cover 0x0619 to 0x0622; for instance, row 6 gives 0x061F and row 7 gives
         * 0x0620.
         */
        private int getValues(int selected) {
            int result = 0x0619;
            switch(selected) {
                case 0:
                    result = 0x0619;
                    break;
                case 1:
                    result = 0x061A;
                    break;
                case 2:
                    result = 0x061B;
                    break;
                case 3:
                    result = 0x061C;
                    break;
                case 4:
                    result = 0x061D;
                    break;
                case 5:
                    result = 0x061E;
                    break;
                case 6:
                    result = 0x061F;
                    break;
                case 7:
                    result = 0x0620;
                    break;
                case 8:
                    result = 0x0621;
                    break;
                case 9:
                    result = 0x0622;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * The last large-operator group. Its table is the one case in the 0x06xx range where row order
     * and code order differ.
     */
    public class CommonLargeOperatorsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Not base plus row. Rows 0, 1 and 2 go to 0x0625, 0x0624 and 0x0623 in descending order,
         * then row 3 goes to 0x0627 and row 4 to 0x0626. Together they cover 0x0623 to 0x0627 once
         * each. An out-of-range row returns 0x0625, the code of row 0, not the lowest code.
         */
        private int getValues(int selected) {
            int result = 0x0625;
            switch(selected) {
                case 0:
                    result = 0x0625;
                    break;
                case 1:
                    result = 0x0624;
                    break;
                case 2:
                    result = 0x0623;
                    break;
                case 3:
                    result = 0x0627;
                    break;
                case 4:
                    result = 0x0626;
                    break;
            }
            return result;
        }

        /**
         * Because this table is permuted, a new row needs its own case with an explicit code;
         * assuming code equals base plus index would not match the existing rows.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Twelve bracket entries at the start of the 0x07xx range.
     */
    public class BracketListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 11 map to 0x0700 to 0x070B. Row 10 gives 0x070A and row 11 gives 0x070B, the
         * highest.
         */
        private int getValues(int selected) {
            int result = 0x0700;
            switch(selected) {
                case 0:
                    result = 0x0700;
                    break;
                case 1:
                    result = 0x0701;
                    break;
                case 2:
                    result = 0x0702;
                    break;
                case 3:
                    result = 0x0703;
                    break;
                case 4:
                    result = 0x0704;
                    break;
                case 5:
                    result = 0x0705;
                    break;
                case 6:
                    result = 0x0706;
                    break;
                case 7:
                    result = 0x0707;
                    break;
                case 8:
                    result = 0x0708;
                    break;
                case 9:
                    result = 0x0709;
                    break;
                case 10:
                    result = 0x070A;
                    break;
                case 11:
                    result = 0x070B;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Four entries directly after BracketListActor's range.
     */
    public class BracketsWithSeparatorsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Returns 0x070C + row for rows 0 to 3, so row 3 reaches 0x070F; other rows use 0x070C.
         */
        private int getValues(int selected) {
            int result = 0x070C;
            switch(selected) {
                case 0:
                    result = 0x070C;
                    break;
                case 1:
                    result = 0x070D;
                    break;
                case 2:
                    result = 0x070E;
                    break;
                case 3:
                    result = 0x070F;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Uses 0x0722 to 0x0725, leaving the gap 0x0710 to 0x0721, which SingleBracketListActor fills.
     */
    public class CasesAndStacksListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row 0 gives 0x0722 and row 3 gives 0x0725; a fifth row would get 0x0722 again.
         */
        private int getValues(int selected) {
            int result = 0x0722;
            switch(selected) {
                case 0:
                    result = 0x0722;
                    break;
                case 1:
                    result = 0x0723;
                    break;
                case 2:
                    result = 0x0724;
                    break;
                case 3:
                    result = 0x0725;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Three entries that end the 0x07xx codes used in this file at 0x0728.
     */
    public class CommonBracketsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0, 1 and 2 give 0x0726, 0x0727 and 0x0728; any larger row gives 0x0726.
         */
        private int getValues(int selected) {
            int result = 0x0726;
            switch(selected) {
                case 0:
                    result = 0x0726;
                    break;
                case 1:
                    result = 0x0727;
                    break;
                case 2:
                    result = 0x0728;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * The eighteen-row bracket list. It is placed after the higher-coded bracket groups but
     * numbered between BracketsWithSeparatorsListActor and CasesAndStacksListActor, so position in
     * the file says nothing about code order.
     */
    public class SingleBracketListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 17 map to 0x0710 to 0x0721; for example, row 15 is 0x071F and row 16 is
         * 0x0720. Row 18 or beyond returns 0x0710.
         */
        private int getValues(int selected) {
            int result = 0x0710;
            switch(selected) {
                case 0:
                    result = 0x0710;
                    break;
                case 1:
                    result = 0x0711;
                    break;
                case 2:
                    result = 0x0712;
                    break;
                case 3:
                    result = 0x0713;
                    break;
                case 4:
                    result = 0x0714;
                    break;
                case 5:
                    result = 0x0715;
                    break;
                case 6:
                    result = 0x0716;
                    break;
                case 7:
                    result = 0x0717;
                    break;
                case 8:
                    result = 0x0718;
                    break;
                case 9:
                    result = 0x0719;
                    break;
                case 10:
                    result = 0x071A;
                    break;
                case 11:
                    result = 0x071B;
                    break;
                case 12:
                    result = 0x071C;
                    break;
                case 13:
                    result = 0x071D;
                    break;
                case 14:
                    result = 0x071E;
                    break;
                case 15:
                    result = 0x071F;
                    break;
                case 16:
                    result = 0x0720;
                    break;
                case 17:
                    result = 0x0721;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * A limit and logarithm list written with three-digit hex literals such as 0xA00, which equal
     * 0x0A00; only the leading zero is dropped.
     */
    public class LimitAndLogList_1Actor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 2 map straight to 0xA00 to 0xA02, but the last three are shuffled: row 3 gives
         * 0xA05, row 4 gives 0xA03 and row 5 gives 0xA04. The six rows still use each code from
         * 0xA00 to 0xA05 exactly once.
         */
        private int getValues(int selected) {
            int result = 0xA00;
            switch(selected) {
                case 0:
                    result = 0xA00;
                    break;
                case 1:
                    result = 0xA01;
                    break;
                case 2:
                    result = 0xA02;
                    break;
                case 3:
                    result = 0xA05;
                    break;
                case 4:
                    result = 0xA03;
                    break;
                case 5:
                    result = 0xA04;
                    break;
            }
            return result;
        }

        /**
         * Rows are sent as their mapped code, not their position: selecting row 3 inserts 0xA05,
         * not 0xA03.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Two entries continuing after the first limit list's highest code, 0xA05.
     */
    public class LimitAndLogList_2Actor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row 0 gives 0xA06 and row 1 gives 0xA07; anything else gives 0xA06.
         */
        private int getValues(int selected) {
            int result = 0xA06;
            switch(selected) {
                case 0:
                    result = 0xA06;
                    break;
                case 1:
                    result = 0xA07;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Opens the 0x08xx range. With the five actors after it, the codes run in groups of six, six,
     * six, six, two and one, from 0x0800 to 0x081A.
     */
    public class TrigFuncListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row n maps to 0x0800 + n for n from 0 to 5, so row 4 gives 0x0804.
         */
        private int getValues(int selected) {
            int result = 0x0800;
            switch(selected) {
                case 0:
                    result = 0x0800;
                    break;
                case 1:
                    result = 0x0801;
                    break;
                case 2:
                    result = 0x0802;
                    break;
                case 3:
                    result = 0x0803;
                    break;
                case 4:
                    result = 0x0804;
                    break;
                case 5:
                    result = 0x0805;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Six entries following the trig codes.
     */
    public class InverseFuncListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 5 give 0x0806 to 0x080B; for example, row 4 gives 0x080A. A row of 6 gets
         * 0x0806.
         */
        private int getValues(int selected) {
            int result = 0x0806;
            switch(selected) {
                case 0:
                    result = 0x0806;
                    break;
                case 1:
                    result = 0x0807;
                    break;
                case 2:
                    result = 0x0808;
                    break;
                case 3:
                    result = 0x0809;
                    break;
                case 4:
                    result = 0x080A;
                    break;
                case 5:
                    result = 0x080B;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Six entries after the inverse-function codes.
     */
    public class HyperbolicFuncListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Returns 0x080C + row, so row 3 is 0x080F and row 4 is 0x0810; the table ends at 0x0811
         * for row 5.
         */
        private int getValues(int selected) {
            int result = 0x080C;
            switch(selected) {
                case 0:
                    result = 0x080C;
                    break;
                case 1:
                    result = 0x080D;
                    break;
                case 2:
                    result = 0x080E;
                    break;
                case 3:
                    result = 0x080F;
                    break;
                case 4:
                    result = 0x0810;
                    break;
                case 5:
                    result = 0x0811;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * The last six-entry function group.
     */
    public class InverseHyperbolicFuncListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 5 cover 0x0812 to 0x0817; row 2 traces to 0x0814.
         */
        private int getValues(int selected) {
            int result = 0x0812;
            switch(selected) {
                case 0:
                    result = 0x0812;
                    break;
                case 1:
                    result = 0x0813;
                    break;
                case 2:
                    result = 0x0814;
                    break;
                case 3:
                    result = 0x0815;
                    break;
                case 4:
                    result = 0x0816;
                    break;
                case 5:
                    result = 0x0817;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Two common function presets, continuing after the inverse hyperbolic codes.
     */
    public class CommonFuncList_1Actor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row 0 sends 0x0818 and row 1 sends 0x0819; other rows default to 0x0818.
         */
        private int getValues(int selected) {
            int result = 0x0818;
            switch(selected) {
                case 0:
                    result = 0x0818;
                    break;
                case 1:
                    result = 0x0819;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * A list whose rows all lead to a single preset code.
     */
    public class CommonFuncList_2Actor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Ignores its argument: every row, including any past the first, yields 0x081A.
         */
        private int getValues(int selected) {
            return 0x081A;
        }

        /**
         * The negative-index check still matters here. With no selection nothing is inserted,
         * although getValues would return 0x081A for that index too.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Twenty accent entries, opening the codes written as 0x9xx (equal to 0x09xx).
     */
    public class AccentListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 19 map one for one to 0x900 to 0x913; row 15 is 0x90F, row 16 is 0x910 and row
         * 19 is 0x913. Row 20 or above returns 0x900.
         */
        private int getValues(int selected) {
            int result = 0x900;
            switch(selected) {
                case 0:
                    result = 0x900;
                    break;
                case 1:
                    result = 0x901;
                    break;
                case 2:
                    result = 0x902;
                    break;
                case 3:
                    result = 0x903;
                    break;
                case 4:
                    result = 0x904;
                    break;
                case 5:
                    result = 0x905;
                    break;
                case 6:
                    result = 0x906;
                    break;
                case 7:
                    result = 0x907;
                    break;
                case 8:
                    result = 0x908;
                    break;
                case 9:
                    result = 0x909;
                    break;
                case 10:
                    result = 0x90A;
                    break;
                case 11:
                    result = 0x90B;
                    break;
                case 12:
                    result = 0x90C;
                    break;
                case 13:
                    result = 0x90D;
                    break;
                case 14:
                    result = 0x90E;
                    break;
                case 15:
                    result = 0x90F;
                    break;
                case 16:
                    result = 0x910;
                    break;
                case 17:
                    result = 0x911;
                    break;
                case 18:
                    result = 0x912;
                    break;
                case 19:
                    result = 0x913;
                    break;
            }
            return result;
        }

        /**
         * Twenty rows make this the longest preset table here, yet a selection still leads to
         * exactly one insertMathPresetEquation call.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Two entries right after the accent codes.
     */
    public class BoxedFormulasListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row 0 gives 0x914 and row 1 gives 0x915; other rows give 0x914.
         */
        private int getValues(int selected) {
            int result = 0x914;
            switch(selected) {
                case 0:
                    result = 0x914;
                    break;
                case 1:
                    result = 0x915;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Two entries following the boxed-formula codes.
     */
    public class OverAndUnderbarsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Returns 0x916 for row 0 and 0x917 for row 1; any other row also gets 0x916.
         */
        private int getValues(int selected) {
            int result = 0x916;
            switch(selected) {
                case 0:
                    result = 0x916;
                    break;
                case 1:
                    result = 0x917;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Three entries that finish the 0x9xx codes used in this file.
     */
    public class CommonAccentObjectListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 2 give 0x918, 0x919 and 0x91A; anything larger returns 0x918.
         */
        private int getValues(int selected) {
            int result = 0x918;
            switch(selected) {
                case 0:
                    result = 0x918;
                    break;
                case 1:
                    result = 0x919;
                    break;
                case 2:
                    result = 0x91A;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Twelve entries starting at 0xB07, after the seven codes of BasicOperatorsListActor, which
     * appears further down the file.
     */
    public class OperatorStructuresListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row n gives 0xB07 + n up to row 11, which is 0xB07 + 11 = 0xB12; for example, row 9
         * gives 0xB10.
         */
        private int getValues(int selected) {
            int result = 0xB07;
            switch(selected) {
                case 0:
                    result = 0xB07;
                    break;
                case 1:
                    result = 0xB08;
                    break;
                case 2:
                    result = 0xB09;
                    break;
                case 3:
                    result = 0xB0A;
                    break;
                case 4:
                    result = 0xB0B;
                    break;
                case 5:
                    result = 0xB0C;
                    break;
                case 6:
                    result = 0xB0D;
                    break;
                case 7:
                    result = 0xB0E;
                    break;
                case 8:
                    result = 0xB0F;
                    break;
                case 9:
                    result = 0xB10;
                    break;
                case 10:
                    result = 0xB11;
                    break;
                case 11:
                    result = 0xB12;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Two entries continuing after 0xB12.
     */
    public class CommonOperatorStructuresListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row 0 gives 0xB13 and row 1 gives 0xB14.
         */
        private int getValues(int selected) {
            int result = 0xB13;
            switch(selected) {
                case 0:
                    result = 0xB13;
                    break;
                case 1:
                    result = 0xB14;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Seven entries at the very start of the 0xBxx codes, 0xB00 to 0xB06.
     */
    public class BasicOperatorsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 6 map one for one, so row 6 is 0xB06. A row of 7 would fall back to 0xB00
         * rather than reach 0xB07, which OperatorStructuresListActor uses.
         */
        private int getValues(int selected) {
            int result = 0xB00;
            switch(selected) {
                case 0:
                    result = 0xB00;
                    break;
                case 1:
                    result = 0xB01;
                    break;
                case 2:
                    result = 0xB02;
                    break;
                case 3:
                    result = 0xB03;
                    break;
                case 4:
                    result = 0xB04;
                    break;
                case 5:
                    result = 0xB05;
                    break;
                case 6:
                    result = 0xB06;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Four entries at 0xC08 to 0xC0B, following the eight codes of EmptyMatricesListActor at the
     * end of the file.
     */
    public class DotsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Returns 0xC08 + row for rows 0 to 3, so row 2 gives 0xC0A.
         */
        private int getValues(int selected) {
            int result = 0xC08;
            switch(selected) {
                case 0:
                    result = 0xC08;
                    break;
                case 1:
                    result = 0xC09;
                    break;
                case 2:
                    result = 0xC0A;
                    break;
                case 3:
                    result = 0xC0B;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Four entries after the dot codes.
     */
    public class IdentityMatricesListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 3 give 0xC0C to 0xC0F, with row 3 at 0xC0F; others give 0xC0C.
         */
        private int getValues(int selected) {
            int result = 0xC0C;
            switch(selected) {
                case 0:
                    result = 0xC0C;
                    break;
                case 1:
                    result = 0xC0D;
                    break;
                case 2:
                    result = 0xC0E;
                    break;
                case 3:
                    result = 0xC0F;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Four entries continuing the matrix codes after the identity group.
     */
    public class MatricesWidthBracketsListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row 0 gives 0xC10 and row 3 gives 0xC13; larger rows give 0xC10.
         */
        private int getValues(int selected) {
            int result = 0xC10;
            switch(selected) {
                case 0:
                    result = 0xC10;
                    break;
                case 1:
                    result = 0xC11;
                    break;
                case 2:
                    result = 0xC12;
                    break;
                case 3:
                    result = 0xC13;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * Two entries that end the matrix codes used in this file at 0xC15.
     */
    public class SparseMatricesListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Row 0 gives 0xC14 and row 1 gives 0xC15.
         */
        private int getValues(int selected) {
            int result = 0xC14;
            switch(selected) {
                case 0:
                    result = 0xC14;
                    break;
                case 1:
                    result = 0xC15;
                    break;
            }
            return result;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }

    /**
     * The first of the symbol actors. Instead of a getValues table, the selected row indexes
     * MathSymbolValue.BASIC_MATH_SYMBOL directly, and the element is sent through
     * insertMathPresetSymbol rather than the equation call.
     */
    public class BasicMathSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * The selected index must be below the array's length. Only negative values are checked,
         * so a row past the end would throw ArrayIndexOutOfBoundsException at the array access
         * instead of using a default.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            // The document id is read only after the selection passes the check, then paired with
            // the array element at that row; for example, row 0 sends BASIC_MATH_SYMBOL[0].
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.BASIC_MATH_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Takes the same path as BasicMathSymbolListActor but indexes GREEK_LOWER_SYMBOL. Because the
     * row is the array position, there is no fallback value like the getValues default.
     */
    public class GreekLowerLettersSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.GREEK_LOWER_SYMBOL[selected]);
            return false;
        }

    }


    /**
     * Indexes GREEK_UPPER_SYMBOL. Row k sends element k, so the list and the array must hold the
     * letters in the same order.
     */
    public class GreekUpperLettersSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.GREEK_UPPER_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes LETTER_LIKE_SYMBOL, with the same negative-only guard as the other symbol actors.
     */
    public class LetterLikeSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.LETTER_LIKE_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes COMMON_BINARY_OPERATOR_SYMBOL. The symbol call receives the array element itself,
     * while the preset actors pass a code computed in getValues.
     */
    public class CommonBinaryOperatorSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.COMMON_BINARY_OPERATOR_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes COMMON_RELATIONAL_OPERATOR_SIMBOL; row 2, for instance, sends element 2 of that
     * array.
     */
    public class CommonRelationalOperatorSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.COMMON_RELATIONAL_OPERATOR_SIMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes BASIC_INFINITE_OPERATOR_SIMBOL and, like every symbol actor, never calls
     * changeToolBox after inserting.
     */
    public class BasicInfiniteOperatorSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.BASIC_INFINITE_OPERATOR_SIMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes SENIORITY_BINARY_OPERATOR_SIMBOL; the list's length and the array's length must
     * agree for every row to work.
     */
    public class SeniorityBinaryOperatorSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.SENIORITY_BINARY_OPERATOR_SIMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes SENIORITY_RELATIONAL_OPERATOR_SIMBOL, reading the document id only once a row is
     * selected.
     */
    public class SeniorityRelationalOperatorSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.SENIORITY_RELATIONAL_OPERATOR_SIMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes ARROW_SYMBOL; row 3 sends ARROW_SYMBOL[3].
     */
    public class ArrowSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.ARROW_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes NAGATED_RELATIONS_SYMBOL, with no translation between list position and array
     * position.
     */
    public class NagatedRelationsSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.NAGATED_RELATIONS_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes SCRIPT_SYMBOL.
     */
    public class ScriptSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.SCRIPT_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes GERMAN_SCRIPT_SYMBOL; the native singleton is fetched before the selection check, as
     * in the other symbol actors.
     */
    public class German_ScriptSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.GERMAN_SCRIPT_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes DOUBLE_STRIKE_SCRIPT_SYMBOL.
     */
    public class DoubleStrike_ScriptSymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.DOUBLE_STRIKE_SCRIPT_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Indexes GEOMETRY_SYMBOL, the last symbol table handled here.
     */
    public class GeometrySymbolListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetSymbol(docId, MathSymbolValue.GEOMETRY_SYMBOL[selected]);
            return false;
        }

    }

    /**
     * Handles a Button rather than a List, so there is no selection to read. It inserts the fixed
     * code 0x10 into the activity's document.
     */
    public class EmptyEquationActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Requires the control to be a Button hosted by HWrite. The insert is called first and
         * changeToolBox second, both directly in this method, so the tool box switches only after
         * the native call returns.
         */
        @Override
        public boolean run(IControl control) {

            Button button = (Button) control;
            HWrite activity = (HWrite) button.getViewContext();

            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            // 0x10 lies below every code in the getValues tables of this file, the lowest of which
            // is 0x0100.
            ni.insertMathPresetEquation(docId, 0x10);

            activity.changeToolBox();

            return false;
        }

    }

    /**
     * Eight entries that open the matrix codes at 0xC00. The dot, identity, bracketed and sparse
     * matrix lists above continue from 0xC08.
     */
    public class EmptyMatricesListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Rows 0 to 7 map to 0xC00 to 0xC07, so row 7 gives 0xC07; a ninth row would fall back to
         * 0xC00.
         */
        private int getValues(int selected) {
            int result = 0xC00;
            switch(selected) {
                case 0:
                    result = 0xC00;
                    break;
                case 1:
                    result = 0xC01;
                    break;
                case 2:
                    result = 0xC02;
                    break;
                case 3:
                    result = 0xC03;
                    break;
                case 4:
                    result = 0xC04;
                    break;
                case 5:
                    result = 0xC05;
                    break;
                case 6:
                    result = 0xC06;
                    break;
                case 7:
                    result = 0xC07;
                    break;
            }
            return result;
        }

        /**
         * Unlike EmptyEquationActor, this insert leaves the tool box as it is. Only the preset
         * list and the empty-equation button call changeToolBox.
         */
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selected = list.getSelectedIndex();
            if (selected < 0)
                return false;

            int preset = getValues(selected);
            int docId = ((HWrite) list.getViewContext()).getDocId();
            ni.insertMathPresetEquation(docId, preset);
            return false;
        }

    }
}

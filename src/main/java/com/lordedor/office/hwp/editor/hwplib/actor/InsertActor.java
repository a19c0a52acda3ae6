/*
 * Groups the HWP editor's insert-menu command handlers as inner classes of one holder. Each
 * handler subclasses HwpCmdActor, HwpDlgActor or Actor, directly or through a sibling, and many
 * add nothing to their base class. Parameter-filling actors write the chosen table size or chart
 * indices into the HncParameterSet handed to modifySet. Others short-circuit execute or run, swap
 * the dialog and action id inside init, or add follow-up work in preExecute or postExecute. None
 * is declared static, so each actor needs an enclosing InsertActor instance to be created.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Pair;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.TableRowColCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncHanjaUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.dialog.InsertSymbolDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.ToHanjaDlg;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

/**
 * Holds no state of its own; it only encloses the actor classes, so an instance exists just to
 * construct them.
 */
public class InsertActor {

    /**
     * Copies the row and column counts picked on a table-size grid control into the insert-table
     * parameter set; a Button press leaves the set as it is.
     */
    public class InsertTableActor extends HwpCmdActor{
        @Override
        public void modifySet(Context context, Command cmd, IControl ctrl, HncParameterSet hps) {

            if(ctrl instanceof Button)
                return;

            // Any control other than a Button is taken to be a TableRowColCtrl; another type
            // throws ClassCastException here.
            TableRowColCtrl wgt = (TableRowColCtrl) ctrl;
            if(wgt != null) {
                int nRow = wgt.getRowCount();
                int nCol = wgt.getColCount();
                // Example: a 3-by-4 pick writes 3 under id 16384 and 4 under id 16385, both with 7
                // as the second argument.
                hps.setUInt(16384, 7, nRow);
                hps.setUInt(16385, 7, nCol);
                // The nested item set is optional; when present, two of its entries are set to 0,
                // and when missing only the row and column values are written.
                HncParameterSet subSet = hps.getItemSet(24576);
                if(subSet != null) {
                    subSet.setUInt(16384, 6, 0);
                    subSet.setUInt(16399, 6, 0);
                }
            }
        }
    }

    /**
     * Turns a pick in one of six chart lists into a pair of indices: chartMap maps the list's view
     * id to a group number, and that group's table maps the picked list position to a (first,
     * second) pair written into the parameter set.
     */
    public class InsertChartListActor extends HwpCmdActor {
        private SparseArray<Integer> chartMap = new SparseArray<Integer>();
        /**
         * Per-group tables keyed by list position; in this class every entry is (group number,
         * position), an identity mapping that a subclass can overwrite.
         */
        private SparseArray<Pair<Integer, Integer>> horzMap = new SparseArray<Pair<Integer, Integer>>();
        private SparseArray<Pair<Integer, Integer>> vertMap = new SparseArray<Pair<Integer, Integer>>();
        private SparseArray<Pair<Integer, Integer>> lineMap = new SparseArray<Pair<Integer, Integer>>();
        private SparseArray<Pair<Integer, Integer>> pieMap = new SparseArray<Pair<Integer, Integer>>();
        private SparseArray<Pair<Integer, Integer>> scatterMap = new SparseArray<Pair<Integer, Integer>>();
        private SparseArray<Pair<Integer, Integer>> etcMap = new SparseArray<Pair<Integer, Integer>>();
        /**
         * Group number to that group's table; it holds references to the six maps, so later
         * changes to them show through getIndex.
         */
        private SparseArray<SparseArray<Pair<Integer, Integer>>> groupMap = new SparseArray<SparseArray<Pair<Integer, Integer>>>();

        {
            // Instance initializer: it runs at construction before any subclass initializer, so
            // ChartShapeListActor finds these tables already filled.
            chartMap.append(R.id.IDC_HorizBarChart, 0);
            chartMap.append(R.id.IDC_VertBarChart, 1);
            chartMap.append(R.id.IDC_LineChart, 2);
            chartMap.append(R.id.IDC_PieChart, 3);
            chartMap.append(R.id.IDC_ScatterChart, 4);
            chartMap.append(R.id.IDC_EtcChart, 5);

            // Sizes set here are 15 horizontal-bar, 19 vertical-bar, 13 line, 8 pie, 6 scatter and
            // 11 other entries; a position past a group's size makes the inner get return null.
            horzMap.append(0, Pair(0, 0));
            horzMap.append(1, Pair(0, 1));
            horzMap.append(2, Pair(0, 2));
            horzMap.append(3, Pair(0, 3));
            horzMap.append(4, Pair(0, 4));
            horzMap.append(5, Pair(0, 5));
            horzMap.append(6, Pair(0, 6));
            horzMap.append(7, Pair(0, 7));
            horzMap.append(8, Pair(0, 8));
            horzMap.append(9, Pair(0, 9));
            horzMap.append(10, Pair(0, 10));
            horzMap.append(11, Pair(0, 11));
            horzMap.append(12, Pair(0, 12));
            horzMap.append(13, Pair(0, 13));
            horzMap.append(14, Pair(0, 14));


            vertMap.append(0, Pair(1, 0));
            vertMap.append(1, Pair(1, 1));
            vertMap.append(2, Pair(1, 2));
            vertMap.append(3, Pair(1, 3));
            vertMap.append(4, Pair(1, 4));
            vertMap.append(5, Pair(1, 5));
            vertMap.append(6, Pair(1, 6));
            vertMap.append(7, Pair(1, 7));
            vertMap.append(8, Pair(1, 8));
            vertMap.append(9, Pair(1, 9));
            vertMap.append(10, Pair(1, 10));
            vertMap.append(11, Pair(1, 11));
            vertMap.append(12, Pair(1, 12));
            vertMap.append(13, Pair(1, 13));
            vertMap.append(14, Pair(1, 14));
            vertMap.append(15, Pair(1, 15));
            vertMap.append(16, Pair(1, 16));
            vertMap.append(17, Pair(1, 17));
            vertMap.append(18, Pair(1, 18));


            lineMap.append(0, Pair(2, 0));
            lineMap.append(1, Pair(2, 1));
            lineMap.append(2, Pair(2, 2));
            lineMap.append(3, Pair(2, 3));
            lineMap.append(4, Pair(2, 4));
            lineMap.append(5, Pair(2, 5));
            lineMap.append(6, Pair(2, 6));
            lineMap.append(7, Pair(2, 7));
            lineMap.append(8, Pair(2, 8));
            lineMap.append(9, Pair(2, 9));
            lineMap.append(10, Pair(2, 10));
            lineMap.append(11, Pair(2, 11));
            lineMap.append(12, Pair(2, 12));


            pieMap.append(0, Pair(3, 0));
            pieMap.append(1, Pair(3, 1));
            pieMap.append(2, Pair(3, 2));
            pieMap.append(3, Pair(3, 3));
            pieMap.append(4, Pair(3, 4));
            pieMap.append(5, Pair(3, 5));
            pieMap.append(6, Pair(3, 6));
            pieMap.append(7, Pair(3, 7));

            scatterMap.append(0, Pair(4, 0));
            scatterMap.append(1, Pair(4, 1));
            scatterMap.append(2, Pair(4, 2));
            scatterMap.append(3, Pair(4, 3));
            scatterMap.append(4, Pair(4, 4));
            scatterMap.append(5, Pair(4, 5));

            etcMap.append(0, Pair(5, 0));
            etcMap.append(1, Pair(5, 1));
            etcMap.append(2, Pair(5, 2));
            etcMap.append(3, Pair(5, 3));
            etcMap.append(4, Pair(5, 4));
            etcMap.append(5, Pair(5, 5));
            etcMap.append(6, Pair(5, 6));
            etcMap.append(7, Pair(5, 7));
            etcMap.append(8, Pair(5, 8));
            etcMap.append(9, Pair(5, 9));
            etcMap.append(10, Pair(5, 10));

            // The group numbers here must match the values stored in chartMap, since modifySet
            // uses one as the key into the other.
            groupMap.append(0, horzMap);
            groupMap.append(1, vertMap);
            groupMap.append(2, lineMap);
            groupMap.append(3, pieMap);
            groupMap.append(4, scatterMap);
            groupMap.append(5, etcMap);
        }

        /**
         * Returns the live view-id map rather than a copy; ChartShapeListActor reads through it.
         */
        public SparseArray<Integer> getChartMap() {
            return chartMap;
        }

        /**
         * Boxes two ints into an android.util.Pair so each table entry fits on one short line.
         */
        private Pair<Integer, Integer> Pair(int x, int y) {
            return new Pair<Integer, Integer>(x, y);
        }

        /**
         * Two-step lookup, group then position; an unknown group makes groupMap.get return null
         * and the chained get throw.
         */
        public Pair<Integer, Integer> getIndex(int groupIdx, int chartIdx) {
            return groupMap.get(groupIdx).get(chartIdx);
        }

        @Override
        public void modifySet(Context context, Command cmd, IControl ctrl, HncParameterSet hps){
            // Casting null yields null, so the check below covers a missing control; a control
            // that is not a List throws ClassCastException.
            List list = (List)ctrl;
            if(list == null)
                return;
            // A control with view id 0 is ignored and hps is left untouched.
            if(ctrl.getViewId() == 0)
                return;

            // A -1 from either lookup ends the call with hps untouched.
            int groupId = chartMap.get(ctrl.getViewId());
            int chartId = list.getSelectedIndex();
            if(groupId == -1 || chartId == -1)
                return;

            // The list's selection is cleared once it has been read; the indices used below are
            // already held in locals.
            list.setSelectedIndex(-1);
            // Example: the IDC_VertBarChart list at position 3 gives group 1 and vertMap.get(3) =
            // (1, 3), so 1 goes to id 28672 and 3 to id 28673.
            Pair<Integer, Integer> info = getIndex(groupId, chartId);
            hps.setUInt(28672, 6, info.first);
            hps.setUInt(28673, 6, info.second);
        }
    }
    /**
     * Variant of the chart list handler that keeps chartMap but reassigns entries in the inherited
     * group tables and writes three values instead of two.
     */
    public class ChartShapeListActor extends InsertChartListActor {
        {
            // The base initializer has already run, so the six tables hold identity entries; the
            // base fields are private yet reachable through super because both classes are inner
            // classes of InsertActor, and SparseArray.append falls back to an ordinary put for a
            // key not above the last one, which is how existing positions get overwritten. horzMap
            // positions 8–14 keep their base values.
            FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();

            // Entries already filled in by the base class are replaced here
            super.horzMap.append(0, super.Pair(0, 0));
            super.horzMap.append(1, super.Pair(0, 1));
            super.horzMap.append(2, super.Pair(0, 2));
            super.horzMap.append(3, super.Pair(0, 3));
            super.horzMap.append(4, super.Pair(0, 4));
            super.horzMap.append(5, super.Pair(0, 5));
            super.horzMap.append(6, super.Pair(0, 6));
            super.horzMap.append(7, super.Pair(0, 7));

            // Positions 0–12 are reassigned; base positions 13–18 are not touched and keep their
            // (1, position) values.
            super.vertMap.append(0, super.Pair(0, 0));
            super.vertMap.append(1, super.Pair(0, 1));
            super.vertMap.append(2, super.Pair(0, 2));
            super.vertMap.append(3, super.Pair(0, 3));
            super.vertMap.append(4, super.Pair(0, 4));
            super.vertMap.append(5, super.Pair(0, 5));
            super.vertMap.append(6, super.Pair(0, 6));
            super.vertMap.append(7, super.Pair(0, 7));
            super.vertMap.append(8, super.Pair(1, 8));
            super.vertMap.append(9, super.Pair(2, 0));
            super.vertMap.append(10, super.Pair(2, 1));
            super.vertMap.append(11, super.Pair(2, 2));
            super.vertMap.append(12, super.Pair(2, 3));


            // Positions 0–12 are overwritten and 13–15 are new, so this table grows to 16 entries.
            super.lineMap.append(0, super.Pair(0, 0));
            super.lineMap.append(1, super.Pair(0, 1));
            super.lineMap.append(2, super.Pair(0, 2));
            super.lineMap.append(3, super.Pair(0, 3));
            super.lineMap.append(4, super.Pair(0, 4));
            super.lineMap.append(5, super.Pair(0, 5));
            super.lineMap.append(6, super.Pair(0, 6));
            super.lineMap.append(7, super.Pair(0, 7));
            super.lineMap.append(8, super.Pair(2, 0));
            super.lineMap.append(9, super.Pair(2, 1));
            super.lineMap.append(10, super.Pair(2, 2));
            super.lineMap.append(11, super.Pair(2, 3));
            super.lineMap.append(12, super.Pair(2, 4));
            super.lineMap.append(13, super.Pair(2, 5));
            super.lineMap.append(14, super.Pair(2, 6));
            super.lineMap.append(15, super.Pair(2, 7));


            // Positions 0–7 are overwritten and 8–14 are added, 15 entries in all.
            super.pieMap.append(0, super.Pair(0, 0));
            super.pieMap.append(1, super.Pair(0, 1));
            super.pieMap.append(2, super.Pair(0, 2));
            super.pieMap.append(3, super.Pair(0, 3));
            super.pieMap.append(4, super.Pair(0, 4));
            super.pieMap.append(5, super.Pair(0, 5));
            super.pieMap.append(6, super.Pair(0, 6));
            super.pieMap.append(7, super.Pair(0, 7));
            super.pieMap.append(8, super.Pair(0, 8));
            super.pieMap.append(9, super.Pair(0, 9));
            super.pieMap.append(10, super.Pair(1, 0));
            super.pieMap.append(11, super.Pair(1, 1));
            super.pieMap.append(12, super.Pair(1, 2));
            super.pieMap.append(13, super.Pair(1, 3));
            super.pieMap.append(14, super.Pair(1, 4));

            // Positions 0–5 are overwritten and position 6 is added.
            super.scatterMap.append(0, super.Pair(0, 0));
            super.scatterMap.append(1, super.Pair(0, 1));
            super.scatterMap.append(2, super.Pair(0, 2));
            super.scatterMap.append(3, super.Pair(0, 3));
            super.scatterMap.append(4, super.Pair(0, 4));
            super.scatterMap.append(5, super.Pair(2, 0));
            super.scatterMap.append(6, super.Pair(2, 1));

            // Positions 0–6 are overwritten; base positions 7–10 keep their (5, position) values.
            super.etcMap.append(0, super.Pair(0, 0));
            super.etcMap.append(1, super.Pair(0, 1));
            super.etcMap.append(2, super.Pair(0, 2));
            super.etcMap.append(3, super.Pair(1, 0));
            super.etcMap.append(4, super.Pair(1, 1));
            super.etcMap.append(5, super.Pair(2, 0));
            super.etcMap.append(6, super.Pair(2, 1));

            super.groupMap.append(0, super.horzMap);
            super.groupMap.append(1, super.vertMap);
            super.groupMap.append(2, super.lineMap);
            super.groupMap.append(3, super.pieMap);
            super.groupMap.append(4, super.scatterMap);
            super.groupMap.append(5, super.etcMap);
        }

        @Override
        public void modifySet(Context context, Command cmd, IControl ctrl, HncParameterSet hps){
            List list = (List)ctrl;
            if(list == null)
                return;

            if(ctrl.getViewId() == 0)
                return;

            // Same guards as the base class; groupId comes from the shared chartMap through
            // getChartMap.
            int groupId   = getChartMap().get(ctrl.getViewId());
            int chartType = list.getSelectedIndex();
            if(groupId == -1 || chartType == -1)
                return;

            list.setSelectedIndex(-1);

            // Example: the IDC_VertBarChart list at position 9 gives groupId 1 and vertMap.get(9)
            // = (2, 0), so 1 goes to id 28672 with 7 as the second argument, 2 to id 28673 and 0
            // to id 28674.
            Pair<Integer, Integer> info = getIndex(groupId, chartType);
            hps.setUInt(28672, 7, groupId);
            hps.setUInt(28673, 6, info.first);
            hps.setUInt(28674, 6, info.second);
        }
    }

    /**
     * When the view's selection type is 16, 8 or 128, or its list type is 1 or 7, reports success
     * through postExecute(true) without running the base execute; otherwise defers to
     * HwpCmdActor.execute.
     */
    public class CaptionActor extends HwpCmdActor {
        @Override
        public boolean execute(HncParameterSet hps) {
            final HwpApcActivity activity = mActivity;

            int object = activity.getHwpView().getSelectionType();
            int inFly = activity.getHwpView().getListType();

            if (object == 16
                    || object == 8
                    || object == 128
                    || inFly == 1
                    || inFly == 7) {
                postExecute(true);
                return true;
            }

            return super.execute(hps);
        }
    }

    /**
     * The eight caption-position classes add no code; each runs CaptionActor.execute unchanged.
     */
    public class CaptionPosBottomActor extends CaptionActor {
    }

    public class CaptionPosLeftBottomActor extends CaptionActor {
    }

    public class CaptionPosLeftCenterActor extends CaptionActor {
    }

    public class CaptionPosLeftTopActor extends CaptionActor {
    }

    public class CaptionPosRightBottomActor extends CaptionActor {
    }

    public class CaptionPosRightCenterActor extends CaptionActor {
    }

    public class CaptionPosRightTopActor extends CaptionActor {
    }

    public class CaptionPosTopActor extends CaptionActor {
    }

    /**
     * These three actors add nothing to HwpCmdActor.
     */
    public class RemoveHyperlinkActor extends HwpCmdActor {
    }

    public class RemoveDatalinkActor extends HwpCmdActor {
    }

    public class OpenDatalinkActor extends HwpCmdActor {
    }

    /**
     * After the base init, switches the action id to 34769 when the cursor is on an existing
     * hyperlink; the base result is returned either way.
     */
    public class HyperlinkDlgActor extends HwpDlgActor {
        @Override
        public boolean init(Context context, Command cmd) {
            boolean bRet = super.init(context, cmd);

            final HwpApcActivity activity = mActivity;

            if (activity.getHwpView().isOnHyperlink()) {
                setAid(34769);
            }

            return bRet;
        }
    }

    /**
     * Reports success from init even when the base init returns false, and scrolls to the
     * selection after a successful run.
     */
    public class BookmarkDlgActor extends HwpDlgActor {
        @Override
        public boolean init(Context context, Command cmd) {
            super.init(context, cmd);
            return true;
        }

        @Override
        public void postExecute(Boolean result) {
            super.postExecute(result);

            if (result) {
                mActivity.scrollToSelectionPos();
            }
        }
    }

    /**
     * A selection of type 1 skips the dialog: the default parameter set from getDefault is
     * executed directly and its result returned, while any other selection shows mDialog and
     * returns true.
     */
    public class InsertTableDlgActor extends HwpDlgActor {

        @Override
        public boolean run(Context context, Command cmd) {
            // A failed init ends run with false before mActivity or mDialog are read.
            if (init(context, cmd) == false) {
                return false;
            }

            final HwpApcActivity activity = mActivity;

            if (activity.getHwpView().getSelectionType() == 1) {

                return execute(getDefault());
            } else {
                mDialog.show(this);
            }

            return true;
        }
    }

    /**
     * Ignores its arguments, only switches the activity to the free-draw tab and always reports
     * success.
     */
    public class InsertFreeDrawActor extends HwpCmdActor {
        @Override
        public boolean run(Context context, Command cmd, IControl ctrl) {
            final HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            activity.setFreeDrawFrameTab(true);
            return true;
        }
    }

    /**
     * Builds parameter set 517 with three values and inserts a shape object at the centre of the
     * visible area; the vertical variant below differs only in writing 24 instead of 26 for id
     * 16386.
     */
    public class InsertHorizTextBoxActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command cmd, IControl ctrl) {
            // mActivity is set from the frame engine here rather than taken from an earlier init
            // call.
            mActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            HncParameterSet set = new HncParameterSet(517);
            set.setUInt(16384, 6, 1);
            set.setUInt(16385, 6, 1);
            set.setUInt(16386, 6, 26);
            Rect viewport = mActivity.getHwpView().getViewport();

            // Centre of the visible area
            int x = viewport.left + (viewport.width() / 2);
            // Example: viewport left 100 and width 801 give x = 100 + 400 = 500, since integer
            // division drops the odd pixel.
            int y = viewport.top + (viewport.height() / 2);

            boolean result = mActivity.insertShapeObject(set, x, y);

            // Scrolling follows only a successful insert; a failed insert leaves the view where it
            // was.
            if (result) {
                mActivity.scrollToSelectionPos();
            }

            return result;
        }
    }

    public class InsertVertTextBoxActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command cmd, IControl ctrl) {
            mActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            HncParameterSet set = new HncParameterSet(517);
            set.setUInt(16384, 6, 1);
            set.setUInt(16385, 6, 1);
            set.setUInt(16386, 6, 24);
            Rect viewport = mActivity.getHwpView().getViewport();

            // Centre of the visible area
            int x = viewport.left + (viewport.width() / 2);
            int y = viewport.top + (viewport.height() / 2);

            boolean result = mActivity.insertShapeObject(set, x, y);

            if (result) {
                mActivity.scrollToSelectionPos();
            }

            return result;
        }
    }

    /**
     * InsertMemoActor and HeaderFooterDlgActor add nothing to their base classes.
     */
    public class InsertMemoActor extends HwpCmdActor {
    }

    public class HeaderFooterDlgActor extends HwpDlgActor {
    }

    /**
     * Checks that the context is present and that the action mapped to this command's name is
     * enabled before switching to the equation tab; either failure returns false with nothing
     * changed.
     */
    public class InsertEquationActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command cmd, IControl ctrl) {
            // The cast comes before the null check, so a non-null context of another type throws
            // ClassCastException rather than returning false.
            final HwpApcActivity activity = (HwpApcActivity) context;
            if (activity == null) {
                return false;
            } else {
                // getCmdActorMap().get(cmd.getName()) supplies the action value that
                // isEnabledAction tests.
                if (!activity.isEnabledAction(getCmdActorMap().get(cmd.getName()))) {
                    return false;
                }

                activity.setEquationFrameTab(true);
            }

            return true;
        }
    }

    /**
     * Seeds the symbol dialog with the current selection text after base init; with no selection
     * the dialog is left as built.
     */
    public class InsertSymbolDlgActor extends HwpDlgActor {

        @Override
        public boolean init(Context context, Command cmd) {
            boolean bRet = super.init(context, cmd);
            final HwpApcActivity activity = mActivity;
            String selectedText = activity.getHwpView().getSelectionText();
            if (selectedText != null) {
                // mDialog must be an InsertSymbolDlg at this point, or the cast throws.
                InsertSymbolDlg dlg = (InsertSymbolDlg) mDialog;
                dlg.setUnicodeChar(selectedText);

            }
            return bRet;
        }

    }

    /**
     * Requests the soft keyboard after every run, successful or not, once the base postExecute has
     * finished.
     */
    public class InsertFootNoteActor extends HwpCmdActor {

        @Override
        public void postExecute(Boolean result) {
            super.postExecute(result);

            final HwpApcActivity activity = mActivity;

            activity.postShowSoftInput();
        }
    }

    /**
     * Same follow-up as InsertFootNoteActor: the soft keyboard is requested whatever the result.
     */
    public class InsertEndNoteActor extends HwpCmdActor {

        @Override
        public void postExecute(Boolean result) {
            super.postExecute(result);

            final HwpApcActivity activity = mActivity;

            activity.postShowSoftInput();
        }
    }

    public class InsertFieldMemoActor extends HwpCmdActor {

        @Override
        public void preExecute() {

            super.preExecute();

            final HwpApcActivity activity = mActivity;

            // Runs the ViewOptionMemo command before inserting, but only when action 34582 is not
            // already checked.
            if (!activity.getHwpApp().isCheckedAction(34582)) {
                activity.runCommand("ViewOptionMemo");
            }
        }

        @Override
        public void postExecute(Boolean result) {

            super.postExecute(result);

            // As with the note actors, the soft keyboard is requested whatever the result.
            final HwpApcActivity activity = mActivity;

            activity.postShowSoftInput();
        }
    }

    /**
     * The four dialog actors from here down to MemoShapeDlgActor use HwpDlgActor unchanged.
     */
    public class FootNoteOptionDlgActor extends HwpDlgActor {
    }

    public class InsertFieldFileNameDlgActor extends HwpDlgActor {
    }

    public class InputDateStyleDlgActor extends HwpDlgActor {
    }

    public class MemoShapeDlgActor extends HwpDlgActor {
    }

    /**
     * Replaces the dialog flow: nothing is initialised or shown; when the free-draw handler's edit
     * mode is 0 it expands workspace tab 2, and it returns true in every case.
     */
    public class InsertPictureDlgActor extends HwpDlgActor {

        @Override
        public boolean run(Context activity, Command cmd) {
            final HwpApcActivity atv = (HwpApcActivity) activity;
            if (atv.getFreeDrawHandler().getEditMode() == 0) {
                atv.getWorkspaceHandler().expandListAndSelectTab(2, null);
            }
            return true;
        }
    }

    /**
     * Adds nothing to HwpDlgActor.
     */
    public class InsertPictureMadangDlgActor extends HwpDlgActor {
    }

    /**
     * Only the control-based run does work: it starts a system image picker, whose outcome arrives
     * later in the hosting Activity's onActivityResult under request code 0x4007.
     */
    public class InsertPictureFromGalleryActor extends Actor {

        /**
         * The command-based run and preview both decline with false.
         */
        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            // The button's context must be an Activity, since startActivityForResult is defined
            // there and not on Context.
            final Button btn = (Button) ctrl;
            Intent picture = new Intent(Intent.ACTION_PICK);
            picture.setType("vnd.android.cursor.dir/image");
            Activity atv = (Activity) btn.getContext();
            atv.startActivityForResult(picture, 0x4007);
            // Returns false even though the picker was launched; the picked image is handled by
            // the Activity, not by this actor.
            return false;
        }
    }

    /**
     * The five dialog actors from here down to InsertDrawObjectDlgActor use HwpDlgActor unchanged.
     */
    public class InsertRevisionDlgActor extends HwpDlgActor {
    }

    public class InsertIdiomDlgActor extends HwpDlgActor {
    }

    public class ViewIdiomDlgActor extends HwpDlgActor {
    }

    public class InsertTextArtDlgActor extends HwpDlgActor {
    }

    public class InsertDrawObjectDlgActor extends HwpDlgActor {
    }

    /**
     * Decides in init whether a dialog opens at all, and which one: the Hanja dialog, a symbol
     * dialog for a lone consonant, or none after a direct conversion or a failed lookup.
     */
    public class ToHanjaDlgActor extends HwpDlgActor {

        @Override
        public boolean init(Context context, Command cmd) {
            boolean bRet = super.init(context, cmd);
            final HwpApcActivity activity = mActivity;

            // Refreshes the view's selection before any selection text is read below.
            activity.getHwpView().updateSelection();

            // Matches only a default locale equal to Locale.KOREA (ko_KR) or Locale.KOREAN (ko);
            // any other Korean variant takes the second branch.
            boolean isKoreanLocale = (Locale.getDefault().equals(Locale.KOREA)
                    || Locale.getDefault().equals(Locale.KOREAN));
            if (isKoreanLocale) {
                // Records whether text was selected on entry; every later cancelSelection is
                // guarded by this, so a selection present on entry is never cleared here.
                boolean isSelectedText = activity.getHwpView().getSelectionText() != null;
                HncParameterSet hps = getDefault();
                // Without a default parameter set nothing can be converted, so init fails.
                if (hps == null) {
                    if (!isSelectedText) {
                        activity.cancelSelection();
                    }
                    return false;
                }
                // Mode 1 converts without the dialog: the string at id 16385 goes through
                // HncHanjaUtil.getHanjaToHangul, the result is stored at id 16384 and executed,
                // and init returns false.
                int convertMode = hps.getUInt(16388);
                if (convertMode == 1) {
                    String selectionText = hps.getString(16385);
                    if (selectionText != null) {
                        String hanja = HncHanjaUtil.getHanjaToHangul(selectionText);
                        hps.setString(16384, hanja);
                        execute(hps);
                        if (!isSelectedText) {
                            activity.cancelSelection();
                        }
                        return false;
                    }
                }
                // The selection text is read again after getDefault; when both reads found
                // nothing, the selection is cancelled but processing continues.
                String selectedText = activity.getHwpView().getSelectionText();
                if (selectedText == null && !isSelectedText) {
                    activity.cancelSelection();
                }

                // A single Korean consonant opens the symbol dialog instead
                if (activity.isKoreanConsonantChar(selectedText)) {
                    // mAid and mDialog are replaced, so the dialog held by this actor becomes an
                    // InsertSymbolDlg with action 34690, and bRet from the base init is returned.
                    mAid = 34690;
                    InsertSymbolDlg dlg = new InsertSymbolDlg();
                    dlg.setSpecialChar(selectedText);
                    mDialog = dlg;
                    return bRet;
                }
                // When mDialog is the Hanja dialog, init succeeds only if findHanjaStrList finds
                // entries for the text; otherwise an error box titled with the app name is shown,
                // if a message box manager exists, and init falls through to return false.
                if (mDialog instanceof ToHanjaDlg) {
                    if (((ToHanjaDlg) mDialog).findHanjaStrList(selectedText)) {
                        return bRet;
                    } else {
                        String msg = activity.getResources().getString(
                                R.string.Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG);
                        String appName = activity.getResources().getString(R.string.hwp_app_name);
                        if (activity.getMessageBoxManager() != null)
                            activity.getMessageBoxManager().showMessageBox(activity, msg, appName, 0);
                    }
                }
                if (!isSelectedText) {
                    activity.cancelSelection();
                }
                return false;
            } else {

                // Outside a Korean locale there is no Hanja lookup or direct conversion: only the
                // consonant case can let init succeed, and every other path returns false.
                boolean isSelectedText = activity.getHwpView().getSelectionText() != null;

                getDefault();
                String selectedText = activity.getHwpView().getSelectionText();
                if (selectedText == null && !isSelectedText) {
                    activity.cancelSelection();
                }

                // A single Korean consonant opens the symbol dialog instead
                if (activity.isKoreanConsonantChar(selectedText)) {
                    mAid = 34690;
                    InsertSymbolDlg dlg = new InsertSymbolDlg();
                    dlg.setSpecialChar(selectedText);
                    mDialog = dlg;
                    return bRet;
                }

                return false;

            }
        }
    }

}

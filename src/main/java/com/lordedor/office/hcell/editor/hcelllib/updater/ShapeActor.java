/*
 * Connects the spreadsheet's shape and drawing engine to toolbar and menu controls through many
 * small updater classes. Each derives from HclUpdater or HclBaseUpdater and overrides checkEnable
 * to decide whether a control is enabled, modifyUI to copy engine state into the control, both, or
 * neither. Updaters reach the engine through mActivity.mHclViewLayout (app, doc, hclView) or by
 * casting FrameEngine's frame activity to HCell. Several read the default shape parameter set from
 * getDefaultShapeSet and walk its nested HncParameterSet items by numeric id to find widths, dash
 * styles and colours. Free-draw controls, told apart by view id, take their values from the
 * activity's recognizer getters instead. The inner classes are not static, so each is created
 * through a ShapeActor instance, which is how they can call getDefaultShapeSet.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Keeps no fields of its own; it serves as the enclosing instance for the updater classes below
 * and supplies the shared default-shape lookup.
 */
public class ShapeActor {

    // Fetches the default shape parameters from the engine
    public HncParameterSet getDefaultShapeSet() {
        HncParameterSet empty = new HncParameterSet(32804);
        // Each call builds a fresh engine action for id 45514 on the current frame activity's view
        // layout, so the default set is read again every time an updater asks; the cast requires
        // that activity to be an HCell.
        HclAppAction appAction = ((HCell) FrameEngine.getInstance()
                .getFrameActivity()).mHclViewLayout
                .createAction(45514);
        // The set is created with the action's own set id so that it matches the set the action
        // works with.
        HncParameterSet shapeParamSet = new HncParameterSet(appAction.getSetId());
        // Whatever isDefault returns is not used; callers read values from the set object passed
        // in here.
        appAction.isDefault(shapeParamSet);
        // The action is released before returning, so callers never handle it and only receive the
        // set built above.
        appAction.release();
        return shapeParamSet;
    }

    /**
     * Enabled while the engine reports segment-line action 45676 as available; the curve and
     * remove updaters below follow the same pattern with 45677 and 45675, while the open and close
     * path updaters call isSegmentPathActEnabled instead.
     */
    public class LineSegmentUpdater extends HclUpdater {
        public LineSegmentUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isSegmentLineActEnabled(45676);
        }
    }

    public class CurveSegmentUpdater extends HclUpdater {
        public CurveSegmentUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isSegmentLineActEnabled(45677);
        }
    }

    /**
     * Uses the path query rather than the line query; its sibling for closing a path passes 45679.
     */
    public class OpenPathSegmentUpdater extends HclUpdater {
        public OpenPathSegmentUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isSegmentPathActEnabled(45678);
        }
    }

    public class ClosePathSegmentUpdater extends HclUpdater {
        public ClosePathSegmentUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isSegmentPathActEnabled(45679);
        }
    }

    public class RemoveSegmentUpdater extends HclUpdater {
        public RemoveSegmentUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isSegmentLineActEnabled(45675);
        }
    }

    /**
     * Unlike the per-action segment updaters, this one asks a single engine flag and passes no
     * action id.
     */
    public class SegmentEditUpdater extends HclUpdater {
        public SegmentEditUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isSegmentEditEnabled();
        }
    }

    /**
     * Enabled only when isOneConnectionSelected holds; modifyUI checks the button when the current
     * connection style equals 45516. The straight and curved updaters differ only in the style id
     * they compare (45515 and 45517).
     */
    public class BentConnectionUpdater extends HclUpdater {
        public BentConnectionUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isOneConnectionSelected();
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            // Casting null yields null, so the check below covers a missing control; a control of
            // another type fails at this cast with ClassCastException first.
            Button btn = (Button) cs;

            if (btn == null)
                return;

            // The button is put into toggle mode the first time it is updated; on later passes
            // getToggle is already true and only the checked state changes.
            if (!btn.getToggle())
                btn.setToggle(true);

            btn.setChecked(mActivity.mHclViewLayout.app.isCurrentConnectionStyle(45516));
        }
    }

    /**
     * The enable state comes straight from the engine's reset-connection query; there is no
     * modifyUI override.
     */
    public class ResetConnectionUpdater extends HclUpdater {
        public ResetConnectionUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isResetConnectionIsEnabled();
        }
    }

    public class CurvedConnectionUpdater extends HclUpdater {
        public CurvedConnectionUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isOneConnectionSelected();
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            Button btn = (Button) cs;

            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);

            btn.setChecked(mActivity.mHclViewLayout.app.isCurrentConnectionStyle(45517));
        }
    }

    public class StraightConnectionUpdater extends HclUpdater {
        public StraightConnectionUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return mActivity.mHclViewLayout.app.isOneConnectionSelected();
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            Button btn = (Button) cs;

            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);

            btn.setChecked(mActivity.mHclViewLayout.app.isCurrentConnectionStyle(45515));
        }
    }

    /**
     * Checked when getSegmentPointType returns 1; the edge and soft updaters compare with 2 and 0,
     * so for any one returned value at most one of the three buttons is checked, and a value
     * outside 0 to 2 leaves all three unchecked.
     */
    public class LinePointUpdater extends HclUpdater {
        public LinePointUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            Button btn = (Button) cs;

            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);

            btn.setChecked((mActivity.mHclViewLayout.app.getSegmentPointType() == 1));
        }
    }

    public class EdgePointUpdater extends HclUpdater {
        public EdgePointUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            Button btn = (Button) cs;

            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);

            btn.setChecked((mActivity.mHclViewLayout.app.getSegmentPointType() == 2));
        }
    }

    public class SoftPointUpdater extends HclUpdater {
        public SoftPointUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            Button btn = (Button) cs;

            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);

            btn.setChecked((mActivity.mHclViewLayout.app.getSegmentPointType() == 0));
        }
    }


    /**
     * With no activity available the control stays enabled instead of dereferencing null;
     * otherwise ObjectEditEnable decides. The rotate, group-menu and arrow-menu updaters use the
     * same null guard.
     */
    public class AlignGroupUpdater extends HclBaseUpdater {
        public AlignGroupUpdater() {
        }

        @Override
        public boolean checkEnable(IControl cs, int updater) {
            if (mActivity == null) {
                return true;
            }
            return mActivity.mHclViewLayout.app.ObjectEditEnable();
        }
    }

    /**
     * Asks the document object (doc) rather than app, as the group-menu updater also does.
     */
    public class RotateGroupUpdater extends HclBaseUpdater {
        public RotateGroupUpdater() {
        }

        @Override
        public boolean checkEnable(IControl cs, int updater) {
            if (mActivity == null)
                return true;

            return mActivity.mHclViewLayout.doc.isRotateEnabled();
        }
    }

    public class GroupMenuUpdater extends HclBaseUpdater {
        public GroupMenuUpdater() {
        }

        @Override
        public boolean checkEnable(IControl cs, int updater) {
            if (mActivity == null)
                return true;

            return mActivity.mHclViewLayout.doc.isGroupingEnabled();
        }
    }


    /**
     * Reads the activity from FrameEngine rather than mActivity and returns early when there is no
     * frame activity.
     */
    public class SnapToShapesUpdater extends HclUpdater {
        public SnapToShapesUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (hwp == null)
                return;
            Button btn = (Button) cs;
            if (btn == null)
                return;
            // The value 0 is the same visibility value that GradationBrushGroupUpdater tests
            // before refilling a panel.
            btn.setControlVisible(0);
            if (!btn.getToggle())
                btn.setToggle(true);
            // The id 45620 here and 45621 in the gridlines updater select which snap setting
            // IsToggleGridUpdate reports.
            btn.setChecked(hwp.mHclViewLayout.app.IsToggleGridUpdate(45620));
        }
    }

    public class SnapToGridlinesUpdater extends HclUpdater {
        public SnapToGridlinesUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (hwp == null)
                return;
            Button btn = (Button) cs;
            if (btn == null)
                return;
            btn.setControlVisible(0);
            if (!btn.getToggle())
                btn.setToggle(true);
            btn.setChecked(hwp.mHclViewLayout.app.IsToggleGridUpdate(45621));
        }
    }

    public class ArrowStyleListUpdater extends HclUpdater {
        public ArrowStyleListUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;
            List list = (List) cs;
            if (list == null)
                return;
            // Any negative result collapses to -1 so the list shows nothing selected; for example,
            // -3 becomes -1, while 2 selects the third entry. Non-negative values are passed
            // through without a range check.
            int index = hwp.mHclViewLayout.app.CheckArrow();
            if (index <= -1) {
                list.setSelectedIndex(-1);
            } else {
                list.setSelectedIndex(index);
            }
        }
    }

    public class ArrowStyleListMenuUpdater extends HclBaseUpdater {
        public ArrowStyleListMenuUpdater() {
        }

        @Override
        public boolean checkEnable(IControl cs, int updater) {
            if (mActivity == null)
                return true;

            return mActivity.mHclViewLayout.app.ArrowEnabled();
        }
    }

    public class PenWidthStyleListUpdater extends HclUpdater {
        /**
         * Entries are in list order, so a match at position i selects row i of the width list; the
         * comparisons below use exact float equality.
         */
        float[] penWidthValueArray = {0.25f, 0.50f, 0.75f, 1f, 1.50f, 2.25f, 3f, 4.5f, 6f};

        public PenWidthStyleListUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            List list = (List) cs;

            // The free-draw width list reflects the recognizer's current line width and is always
            // enabled; any other width list reflects the default shape's line.
            if (cs.getViewId() == R.id.IDC_FreeDrawPenWidth) {
                cs.setControlEnabled(true);

                try {
                    // The raw width divided by 12700 gives the value compared with the table; for
                    // example, 38100 gives 3.0, which selects index 6, and 9525 gives 0.75, which
                    // selects index 2. A value with no exact match falls through to unselect-all.
                    float recognizeLineWidth = mActivity.GetRecognizeLineWidth() / 12700.0f;
                    int i = 0;
                    while (i < penWidthValueArray.length) {
                        if (recognizeLineWidth == penWidthValueArray[i]) {
                            list.setSelectedIndex(i);
                            // Returning here skips setUnselectAll at the end, which runs only when
                            // nothing matched or an exception was swallowed.
                            return;
                        }
                        i++;
                    }
                } catch (Exception e) {
                }
            } else {

                HncParameterSet set = getDefaultShapeSet();

                try {
                    // Item 40963 of the default set holds the line settings; its float item 40961
                    // is scaled by the same divisor as in the free-draw case.
                    HncParameterSet lineSet = set.getItemSet(40963);
                    float penWidth = lineSet.getFloat(40961) / 12700.0f;
                    int i = 0;
                    while (i < penWidthValueArray.length) {
                        if (penWidth == penWidthValueArray[i]) {
                            list.setSelectedIndex(i);
                            return;
                        }
                        i++;
                    }
                } catch (Exception e) {
                }
            }

            // Reached on no exact match or after a caught exception, so the list is left with no
            // row selected rather than a stale one.
            list.setUnselectAll();
        }
    }

    public class DashStyleListUpdater extends HclUpdater {
        public DashStyleListUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            // The default set is fetched before the try block, so a failure while fetching it is
            // not caught there.
            HncParameterSet set = getDefaultShapeSet();
            List list = (List) cs;
            try {
                HncParameterSet lineSet = set.getItemSet(40963);
                // The stored dash value is used directly as the row index with no range check; any
                // exception while reading it clears the selection instead.
                int dashStyle = lineSet.getUInt(40963);
                list.setSelectedIndex(dashStyle);
            } catch (Exception e) {
                list.setUnselectAll();
            }
        }
    }

    public class SolidBrushListUpdater extends HclUpdater {
        public SolidBrushListUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            // Casting null gives null, so the check after it only covers a missing control.
            ColorPickerCtrl picker = (ColorPickerCtrl) cs;

            if (picker == null)
                return;

            // The free-draw brush picker clears itself with index (-1, -1) when the recognizer
            // brush is empty, and otherwise shows the recognizer's brush colour. The picker is not
            // invalidated in this branch.
            if (cs.getViewId() == R.id.IDC_FreeDrawSolidBrushList) {
                cs.setControlEnabled(true);
                int color = mActivity.GetRecognizeBrushColor();
                if (mActivity.IsRecognizeEmptyBrush()) {
                    picker.setColorIndex(-1, -1);
                } else {
                    picker.setColor(color);
                }

            } else {

                HncParameterSet set = getDefaultShapeSet();
                // On the default-shape path, brush item 40962 must exist and its type value (also
                // id 40962) must be 1 for a colour to be shown; any other type, or no brush item,
                // clears the picker.
                if (set.itemExists(40962)) {
                    HncParameterSet brushSet = set.getItemSet(40962);

                    // Returning here also skips invalidateView below.
                    if (brushSet == null)
                        return;

                    if (brushSet.getUInt(40962) == 1) {
                        HncParameterSet fillingSet = brushSet.getItemSet(40963);
                        // If the fill has no colour item, the picker keeps whatever colour it had;
                        // only the converted engine render colour replaces it.
                        if (fillingSet.itemExists(40962)) {
                            HncParameterSet colorSet = fillingSet.getItemSet(40962);
                            int tcolor = mActivity.mHclViewLayout.app.getRenderColor(colorSet.getNativePointer());
                            picker.setColor(ShapeWSActor.UpdateUtil.convertColor(tcolor));
                        }
                    } else {
                        picker.setColorIndex(-1, -1);
                    }
                } else {
                    picker.setColorIndex(-1, -1);
                }

                // Redraws the picker after any change on the default-shape path.
                picker.invalidateView();
            }
        }
    }

    public class SolidPenListUpdater extends HclUpdater {
        public SolidPenListUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            ColorPickerCtrl picker = (ColorPickerCtrl) cs;

            if (picker == null)
                return;

            // The free-draw outline picker shows the recognizer's line colour and is kept enabled.
            if (cs.getViewId() == R.id.IDC_FreeDrawOutlineSolidPenList) {
                cs.setControlEnabled(true);
                picker.setColor(mActivity.GetRecognizeLineColor());
            } else {

                HncParameterSet set = getDefaultShapeSet();

                // The default path walks line item 40963, then its effect item 40971, then, when
                // the effect type is 1, the fill's colour item 40962; the engine render colour is
                // converted by ShapeWSActor.UpdateUtil.convertColor.
                if (set.itemExists(40963)) {
                    HncParameterSet lineSet = set.getItemSet(40963);

                    if (lineSet == null)
                        return;

                    if (lineSet.itemExists(40971)) {
                        HncParameterSet effectSet = lineSet.getItemSet(40971);

                        if (effectSet.getUInt(40962) == 1) {
                            HncParameterSet fillSet = effectSet.getItemSet(40963);

                            if (fillSet.itemExists(40962)) {
                                HncParameterSet colorSet = fillSet.getItemSet(40962);

                                int tcolor = mActivity.mHclViewLayout.app.getRenderColor(colorSet.getNativePointer());
                                picker.setColor(ShapeWSActor.UpdateUtil.convertColor(tcolor));
                            }
                        } else {
                            // Effect types other than 1, and a default set with no line item, both
                            // pass 8 to setColor. A line item without an effect item leaves the
                            // picker unchanged.
                            picker.setColor(8);
                        }
                    }
                } else {
                    picker.setColor(8);
                }
                // Runs whenever the line branch completes without the early null return.
                cs.invalidateView();
            }

        }
    }

    /**
     * One updater type serves the three 3D rotation lists; each list checks whether the engine's
     * current rotation type is the one it shows.
     */
    public class Shape3DRotationListUpdater extends HclUpdater {
        private final int PARALLEL = 0;
        private final int PERSPECTIVE = 1;
        private final int OBLIQUE = 2;


        public Shape3DRotationListUpdater() {
        }

        /**
         * Guards the index at both ends of the list: with 6 rows, for example, 5 selects the last
         * row, while 6 or -1 clears the selection.
         */
        private void selectListItem(List list, int index) {
            if (index < 0)
                list.setUnselectAll();
            else if (index < list.getCount())
                list.setSelectedIndex(index);
            else
                list.setUnselectAll();
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            Activity hwp = FrameEngine.getInstance().getFrameActivity();

            int control3dParallel = R.id.IDC_3dParallel;
            int control3dPerspective = R.id.IDC_3dPerspective;
            int control3dOblique = R.id.IDC_3dOblique;

            List list = (List) cs;
            if (list == null)
                return;
            // [0] is the rotation type, [1] the item index within that type's list
            int[] selectStyle = ((HCell) hwp).mHclViewLayout.app.getShape3dRotateIndex();
            // Clearing first means that a list whose view id does not match the reported type ends
            // with nothing selected, and a null result from the engine leaves every list cleared.
            list.setUnselectAll();
            if (selectStyle == null)
                return;

            // For example, {1, 3} selects row 3 of the IDC_3dPerspective list only if that list
            // has more than 3 rows; the parallel and oblique lists stay cleared. A type other than
            // 0, 1 or 2 selects nothing.
            switch (selectStyle[0]) {
                case PARALLEL:
                    if (list.getViewId() == control3dParallel) {
                        selectListItem(list, selectStyle[1]);
                    }
                    break;
                case PERSPECTIVE:
                    if (list.getViewId() == control3dPerspective) {
                        selectListItem(list, selectStyle[1]);
                    }
                    break;
                case OBLIQUE:
                    if (list.getViewId() == control3dOblique) {
                        selectListItem(list, selectStyle[1]);
                    }
                    break;
            }

        }
    }

    public class ShapeStyleListUpdater extends HclBaseUpdater {
        public ShapeStyleListUpdater() {
        }

        /**
         * Owner-draw for one style tile: it holds the pre-rendered tile bitmap and paints it at
         * the label's origin.
         */
        public class StyleListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap = null;
            private boolean checked;

            /**
             * Stores and returns the bitmap; modifyUI calls it once per tile, right after
             * rendering.
             */
            private Bitmap SetBitmap(Bitmap bitmap) {
                m_bitmap = bitmap;
                return m_bitmap;
            }

            @Override
            public void destroy() {
                // Dropping the reference makes later paints fall back to the filled rectangle.
                m_bitmap = null;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            @Override
            public void paint(IControl cs, Canvas canvas) {
                Label label = (Label) cs;
                if (label == null)
                    return;

                Paint mPaint = new Paint();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setAntiAlias(true);
                Rect drawRect = new Rect(0, 0, label.getWidth(), label.getHeight());

                // Without a bitmap, the label area is filled using a fresh Paint's default colour,
                // since no colour is set on mPaint.
                if (m_bitmap != null)
                    canvas.drawBitmap(m_bitmap, 0, 0, null);
                else
                    canvas.drawRect(drawRect, mPaint);
            }

        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            // Only the pass with updater 0 rebuilds the list; other passes return without touching
            // it.
            if (updater != 0)
                return;

            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;

            ISkin skin;
            float density;
            // Half the display density is passed to the engine when it renders each tile.
            float density2 = DisplayUtil.getDensity() / 2.0f;
            int nLeastCol = 6;
            int iconSValue;

            List list = (List) cs;
            if (list == null)
                return;

            // make string list
            skin = cs.getSkin();
            // BitmapScalePercent is a percentage, so 150 gives a factor of 1.5; with an item size
            // of 40, each tile becomes 60 by 60 pixels.
            density = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            int w = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * density);
            int h = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * density);
            int resourceId = R.string.IDS_ShapeStyles;

            String str = hwp.getResources().getString(resourceId);
            // Tooltip texts come from one resource string, one line per tile in tile order.
            String[] tips = str != null ? str.split("\n") : null;
            // The list is emptied and rebuilt from scratch on each call, so repeated updates do
            // not add duplicate tiles.
            list.removeItemAll();
            list.setItemDefaultWidth(w);
            list.setItemDefaultHeight(h);
            // The style list has a fixed 42 tiles; each gets its own ARGB bitmap, filled by
            // getShapeStyleTileImage for index iconSValue.
            for (iconSValue = 0; iconSValue < 42; iconSValue++) {
                Label itemctrl = new Label(list.getContext(), list.getSkin());
                itemctrl.setContainerType(Attribute.ContainerType.List);
                itemctrl.setControlWidth(w);
                itemctrl.setControlHeight(h);
                Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                mActivity.mHclViewLayout.app.getShapeStyleTileImage(bmp, iconSValue, w, h, density2);
                StyleListItemDraw ownerdrawLine = new StyleListItemDraw();
                ownerdrawLine.SetBitmap(bmp);
                itemctrl.setOwnerDraw(ownerdrawLine);
                list.addItem(itemctrl);

                // Tiles beyond the number of tooltip lines get no tooltip.
                if (iconSValue < tips.length) {
                    if (tips[iconSValue] != null) {
                        list.getListItem(iconSValue).setToolTipText(tips[iconSValue]);
                    }
                }
            }

            // The list is set to six columns, and the engine's current style index is selected
            // only after all tiles exist.
            list.setColNum(nLeastCol);
            list.setSelectedIndex(hwp.mHclViewLayout.app.getShapeStyleIndex());
        }
    }


    public class EmptyBrushUpdater extends HclUpdater {
        public EmptyBrushUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            Button btn = (Button) cs;
            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);

            // The free-draw button mirrors the recognizer's empty-brush flag and is kept enabled;
            // any other button mirrors the engine's IsEmptyBrush.
            if (cs.getViewId() == R.id.IDC_FreeDrawEmptyBrush) {
                cs.setControlEnabled(true);
                btn.setChecked(mActivity.IsRecognizeEmptyBrush());
            } else {
                btn.setChecked(mActivity.mHclViewLayout.app.IsEmptyBrush());
            }

        }
    }

    public class EmptyPenUpdater extends HclUpdater {
        public EmptyPenUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            Button btn = (Button) cs;
            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);

            // Starts checked and is cleared only when the default line item exists and has either
            // no effect item or an effect of type 1; a default set without a line item leaves it
            // checked.
            boolean isChecked = true;
            HncParameterSet set = getDefaultShapeSet();
            if (set.itemExists(40963)) {
                HncParameterSet lineSet = set.getItemSet(40963);
                // A null line set returns without updating the checked state.
                if (lineSet == null)
                    return;
                if (!lineSet.itemExists(40971) || lineSet.getItemSet(40971).getUInt(40962) == 1)
                    isChecked = false;
            }
            btn.setChecked(isChecked);
        }
    }

    public class FillColorUpdater extends HclUpdater {
        public FillColorUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            // Starts from the base enable result; a selection containing type 917504 then forces
            // the control off even if the base allowed it.
            boolean b = super.checkEnable(c, updater);
            if (b && mActivity.mHclViewLayout.hclView.isSelectedContainsType(917504L)) {
                b = false;
            }
            return b;
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            // Read before the control check: a negative value means no fill, a positive value is a
            // packed colour, and zero sends the code to the default shape's brush.
            int nObjColor = mActivity.mHclViewLayout.app.GetEngineShapesColorToRGB(45443);
            ColorButton button = (ColorButton) cs;

            if (button == null)
                return;

            // The free-draw fill button mirrors the recognizer brush: it shows no colour when the
            // brush is empty, and otherwise shows the brush colour.
            if (cs.getViewId() == R.id.IDC_FreeDrawColorButton) {
                cs.setControlEnabled(true);

                if (mActivity.IsRecognizeEmptyBrush()) {
                    button.setNoneColor(true);
                } else {
                    button.setColor(mActivity.GetRecognizeBrushColor());
                }
            } else {

                if (nObjColor < 0) {
                    button.setNoneColor(true);
                } else if (nObjColor > 0)
                {
                    // The engine value keeps red in the low byte and blue in bits 16 to 23; for
                    // example, 0x00336699 yields red 0x99, green 0x66 and blue 0x33, giving opaque
                    // 0xFF996633.
                    nObjColor = Color.argb(255, nObjColor & 0xff, nObjColor >> 8
                            & 0xff, nObjColor >> 16 & 0xff);
                    button.setColor(nObjColor);
                } else {
                    // Zero falls back to the default shape's solid brush colour, read the same way
                    // as in SolidBrushListUpdater; if the brush type is not 1 or has no colour
                    // item, the button is left as it was.
                    HncParameterSet set = getDefaultShapeSet();
                    if (set.itemExists(40962)) {
                        HncParameterSet brush = set.getItemSet(40962);

                        if (brush == null)
                            return;

                        if (brush.getUInt(40962) == 1) {
                            HncParameterSet filling = brush.getItemSet(40963);
                            if (filling.itemExists(40962)) {
                                HncParameterSet color = filling.getItemSet(40962);
                                int tcolor = mActivity.mHclViewLayout.app.getRenderColor(color.getNativePointer());
                                button.setColor(ShapeWSActor.UpdateUtil.convertColor(tcolor));
                            }
                        }
                    }
                }
            }


        }
    }

    public class OutlineColorUpdater extends HclUpdater {
        public OutlineColorUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            ColorButton button = (ColorButton) cs;

            if (button == null)
                return;

            if (cs.getViewId() == R.id.IDC_FreeDrawOutlineColorButton) {
                cs.setControlEnabled(true);
                button.setColor(mActivity.GetRecognizeLineColor());
            } else {
                // While action 45451 is disabled, the button shows the recognizer's line colour,
                // the same as the free-draw button. Only otherwise is the engine's shape outline
                // colour used.
                if (!mActivity.mHclViewLayout.app.isActionEnabled(45451)) {
                    cs.setControlEnabled(true);
                    button.setColor(mActivity.GetRecognizeLineColor());
                } else {
                    // Same three-way rule as the fill button, using outline action 45451: a
                    // negative value shows no colour, a positive value is unpacked in red-low byte
                    // order, and zero falls back to the default line colour.
                    int nObjColor = mActivity.mHclViewLayout.app.GetEngineShapesColorToRGB(45451);
                    if (nObjColor < 0) {
                        button.setNoneColor(true);
                    } else if (nObjColor > 0)
                    {
                        nObjColor = Color.argb(255, nObjColor & 0xff, nObjColor >> 8
                                & 0xff, nObjColor >> 16 & 0xff);
                        button.setColor(nObjColor);
                    } else {
                        HncParameterSet set = getDefaultShapeSet();
                        if (set.itemExists(40963)) {
                            HncParameterSet line = set.getItemSet(40963);

                            if (line == null)
                                return;

                            if (line.itemExists(40971)) {
                                HncParameterSet lineeffect = line.getItemSet(40971);
                                if (lineeffect.getUInt(40962) == 1) {
                                    HncParameterSet filling = lineeffect.getItemSet(40963);
                                    if (filling.itemExists(40962)) {
                                        HncParameterSet color = filling.getItemSet(40962);
                                        int tcolor = mActivity.mHclViewLayout.app.getRenderColor(color.getNativePointer());
                                        button.setColor(ShapeWSActor.UpdateUtil.convertColor(tcolor));
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Disabled whenever the selection contains type 786432.
     */
    public class ShapeStyleUpdater extends HclUpdater {

        public ShapeStyleUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return !mActivity.mHclViewLayout.hclView.isSelectedContainsType(786432L);
        }
    }

    /**
     * Uses an equality test rather than a containment test, so the control is disabled only when
     * the selection is exactly type 524288.
     */
    public class ShapeshadowUpdater extends HclUpdater {
        public ShapeshadowUpdater() {
        }

        @Override
        public boolean checkEnable(IControl c, int updater) {
            return !mActivity.mHclViewLayout.hclView.isSelectedEqualsType(524288L);
        }
    }

    public class ShapeReflectionListUpdater extends HclUpdater {
        public ShapeReflectionListUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;
            List list = (List) cs;
            if (list == null)
                return;

            // With no reflection effect (45465) on the selection, the list is cleared; otherwise
            // the engine's reflection UI index (45598) is selected as given.
            if (!hwp.mHclViewLayout.app.IsContainsShapesEffect(45465)) {
                list.setSelectedIndex(-1);
                return;
            }
            int index = hwp.mHclViewLayout.app.getShapeEffectUIIndex(45598);
            list.setSelectedIndex(index);
        }
    }

    /**
     * Serves the outer, inner and perspective shadow lists, which are told apart by view id; each
     * reads its own UI index id.
     */
    public class ShapeShadowListUpdater extends HclUpdater {
        public ShapeShadowListUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            Activity hwp = FrameEngine.getInstance().getFrameActivity();
            hwp = FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;
            List list = (List) cs;
            if (list == null)
                return;
            // Clears the selection when the selection has no shadow effect (45464); the id checks
            // below still run afterward and set the selection for the three known lists.
            if (!((HCell) hwp).mHclViewLayout.app.IsContainsShapesEffect(45464))
                list.setSelectedIndex(-1);

            int index = -1;
            if (cs.getViewId() == R.id.IDC_OuterShadow) {
                index = ((HCell) hwp).mHclViewLayout.app.getShapeEffectUIIndex(45595);
                list.setSelectedIndex(index);
            } else if (cs.getViewId() == R.id.IDC_InnerShadow) {
                // The inner shadow list is enabled or disabled on each pass by action 45463, the
                // same check that the soft-edge list uses.
                if (!((HCell) hwp).mHclViewLayout.app.isActionEnabled(45463)) {
                    cs.setControlEnabled(false);
                } else {
                    cs.setControlEnabled(true);
                }
                index = ((HCell) hwp).mHclViewLayout.app.getShapeEffectUIIndex(45596);
                list.setSelectedIndex(index);

            } else if (cs.getViewId() == R.id.IDC_PerspectiveShadow) {
                index = ((HCell) hwp).mHclViewLayout.app.getShapeEffectUIIndex(45597);
                // the list orders the perspective shadows differently from the engine
                if (index == 4) {
                    index = 2;
                } else if (index == 2) {
                    index = 3;
                } else if (index == 3) {
                    index = 4;
                }
                // Engine value 4 shows row 2, 2 shows row 3 and 3 shows row 4; other values, such
                // as 0, 1 or -1, pass through unchanged.
                list.setSelectedIndex(index);
            }
        }
    }

    public class ShapeSoftEdgeListUpdater extends HclUpdater {
        public ShapeSoftEdgeListUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;
            // The enable state is set before the type check, so even a non-List control is enabled
            // or disabled by action 45463.
            if (!hwp.mHclViewLayout.app.isActionEnabled(45463))
                cs.setControlEnabled(false);
            else
                cs.setControlEnabled(true);


            List list = null;
            // The instanceof test makes a non-List control return quietly here instead of failing
            // a cast.
            if (cs instanceof List)
                list = (List) cs;
            if (list == null)
                return;

            // A missing soft-edge effect (45467) clears the list; otherwise UI index 45600 is
            // selected.
            if (!hwp.mHclViewLayout.app.IsContainsShapesEffect(45467)) {
                list.setSelectedIndex(-1);
                return;
            }
            int index = hwp.mHclViewLayout.app.getShapeEffectUIIndex(45600);
            list.setSelectedIndex(index);
        }
    }

    public class ShapeGlowListUpdater extends HclBaseUpdater {
        public ShapeGlowListUpdater() {
        }

        /**
         * Same owner-draw pattern as the style tiles: it paints the glow preview bitmap, or a
         * default-colour filled rectangle once the bitmap has been dropped.
         */
        public class ShapeGlowListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap = null;
            private boolean checked;

            private Bitmap SetBitmap(Bitmap bitmap) {
                m_bitmap = bitmap;
                return m_bitmap;
            }

            @Override
            public void destroy() {
                m_bitmap = null;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            @Override
            public void paint(IControl cs, Canvas canvas) {
                Label label = (Label) cs;
                if (label == null)
                    return;

                Paint mPaint = new Paint();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setAntiAlias(true);
                Rect drawRect = new Rect(0, 0, label.getWidth(), label.getHeight());

                if (m_bitmap != null) {

                    canvas.drawBitmap(m_bitmap, 0, 0, null);
                } else {
                    canvas.drawRect(drawRect, mPaint);
                }
            }

        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            // As with the style list, only updater pass 0 rebuilds the glow list.
            if (updater != 0)
                return;

            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;

            ISkin skin;
            float density;
            int nLeastCol = 6;
            int i = 0;

            List list = (List) cs;
            if (list == null)
                return;

            // make string list
            skin = cs.getSkin();
            density = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            int w = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * density);
            int h = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * density);
            int resourceId = R.string.IDS_EffectNeons;

            String str = hwp.getResources().getString(resourceId);
            String[] tips = str != null ? str.split("\n") : null;
            list.removeItemAll();
            list.setItemDefaultWidth(w);
            list.setItemDefaultHeight(h);

            // the engine reports the end of the glow items by failing to draw
            while (true) {
                // Labels here take the control's view context and the engine's global skin rather
                // than the list's own context and skin.
                Label itemctrl = new Label(cs.getViewContext(), FrameEngine.getInstance().getSkin());
                itemctrl.setContainerType(Attribute.ContainerType.List);
                itemctrl.setControlWidth(w);
                itemctrl.setControlHeight(h);
                Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

                // A false result ends the loop; the bitmap and label made for that index are
                // dropped and never added, so the list holds only the items drawn successfully,
                // indexed from 0.
                if (!mActivity.mHclViewLayout.app.onDrawGlowItem(bmp, i, w, h))
                    break;

                ShapeGlowListItemDraw ownerdrawLine = new ShapeGlowListItemDraw();
                ownerdrawLine.SetBitmap(bmp);

                itemctrl.setOwnerDraw(ownerdrawLine);
                list.addItem(itemctrl);

                // The tooltip index matches the item index i, as in the style list.
                if (i < tips.length) {
                    if (tips[i] != null)
                        list.getListItem(i).setToolTipText(tips[i]);
                }

                i++;
            }

            list.setColNum(nLeastCol);
            // The rebuilt list is shown with no selection when the selection has no glow effect
            // (45466); otherwise the engine's glow UI index (45599) is selected.
            if (!hwp.mHclViewLayout.app.IsContainsShapesEffect(45466)) {
                list.setSelectedIndex(-1);
                return;
            }
            int index = hwp.mHclViewLayout.app.getShapeEffectUIIndex(45599);
            list.setSelectedIndex(index);
        }
    }

    /**
     * Checked when the selection has no shadow effect, using the same id 45464 that
     * ShapeShadowListUpdater tests; the reflection, glow and soft-edge buttons below do the same
     * with 45465, 45466 and 45467.
     */
    public class NoShapeShadowUpdater extends HclUpdater {
        public NoShapeShadowUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;

            Button btn = (Button) cs;
            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);
            btn.setChecked(!hwp.mHclViewLayout.app.IsContainsShapesEffect(45464));
        }
    }

    public class NoShapeReflectionUpdater extends HclUpdater {
        public NoShapeReflectionUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;

            Button btn = (Button) cs;
            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);
            btn.setChecked(!hwp.mHclViewLayout.app.IsContainsShapesEffect(45465));
        }
    }

    public class NoShapeGlowUpdater extends HclUpdater {
        public NoShapeGlowUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;

            Button btn = (Button) cs;
            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);
            btn.setChecked(!hwp.mHclViewLayout.app.IsContainsShapesEffect(45466));
        }
    }

    public class NoShapeSoftEdgeUpdater extends HclUpdater {
        public NoShapeSoftEdgeUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {
            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;

            Button btn = (Button) cs;
            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);
            btn.setChecked(!hwp.mHclViewLayout.app.IsContainsShapesEffect(45467));
        }
    }

    public class NoShapeBevelUpdater extends HclUpdater {
        public NoShapeBevelUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hwp == null)
                return;

            Button btn = (Button) cs;
            if (btn == null)
                return;

            if (!btn.getToggle())
                btn.setToggle(true);

            int edgeidx = hwp.mHclViewLayout.app.getShapeEffectUIIndex(45662);
            // Only an engine bevel index of exactly -1 checks this button; ShapeBevelListUpdater
            // reads the same index.
            boolean checked = (edgeidx == -1);
            btn.setChecked(checked);
        }
    }

    public class ShapeBevelListUpdater extends HclUpdater {
        public ShapeBevelListUpdater() {
        }

        @Override
        public void modifyUI(IControl cs, int updater) {

            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            List list = null;

            if (cs instanceof List)
                list = (List) cs;

            if (list == null)
                return;

            int edgeidx = hwp.mHclViewLayout.app.getShapeEffectUIIndex(45662);
            // map the engine's bevel index to its position in the list
            switch (edgeidx) {
                case 0:
                    edgeidx = 0;
                    break;
                case 1:
                    edgeidx = 2;
                    break;
                case 2:
                    edgeidx = 3;
                    break;
                case 4:
                    edgeidx = 4;
                    break;
                case 5:
                    edgeidx = 1;
                    break;
                default:
                    edgeidx = -1;
                    break;
            }
            // For example, engine value 5 selects row 1 and engine value 1 selects row 2; engine
            // value 3, -1 and any other unlisted value leave the list unselected.
            list.setSelectedIndex(edgeidx);
        }
    }

    /**
     * This and the align, rotate, flip, group and order updaters that follow override nothing, so
     * HclUpdater's own checkEnable and modifyUI apply as they are.
     */
    public class AlignLeftUpdater extends HclUpdater {
        public AlignLeftUpdater() {
        }
    }

    public class AlignCenterUpdater extends HclUpdater {
        public AlignCenterUpdater() {
        }
    }

    public class AlignRightUpdater extends HclUpdater {
        public AlignRightUpdater() {
        }
    }

    public class AlignTopUpdater extends HclUpdater {
        public AlignTopUpdater() {
        }
    }

    public class AlignMiddleUpdater extends HclUpdater {
        public AlignMiddleUpdater() {
        }
    }

    public class AlignBottomUpdater extends HclUpdater {
        public AlignBottomUpdater() {
        }
    }

    public class AlignHorizSpaceEqualUpdater extends HclUpdater {
        public AlignHorizSpaceEqualUpdater() {
        }
    }

    public class AlignVertSpaceEqualUpdater extends HclUpdater {
        public AlignVertSpaceEqualUpdater() {
        }
    }

    public class Rotate270Updater extends HclUpdater {
        public Rotate270Updater() {
        }
    }

    public class Rotate90Updater extends HclUpdater {
        public Rotate90Updater() {
        }
    }

    public class FlipXUpdater extends HclUpdater {
        public FlipXUpdater() {
        }
    }

    public class FlipYUpdater extends HclUpdater {
        public FlipYUpdater() {
        }
    }

    public class UngroupUpdater extends HclUpdater {
        public UngroupUpdater() {
        }
    }

    public class GroupUpdater extends HclUpdater {
        public GroupUpdater() {
        }
    }

    public class OrderFirstUpdater extends HclUpdater {
        public OrderFirstUpdater() {
        }
    }

    public class OrderFrontUpdater extends HclUpdater {
        public OrderFrontUpdater() {
        }
    }

    public class OrderLastUpdater extends HclUpdater {
        public OrderLastUpdater() {
        }
    }

    public class OrderBackUpdater extends HclUpdater {
        public OrderBackUpdater() {
        }
    }

    /**
     * Likewise adds nothing to HclBaseUpdater; the gradient lists are filled by
     * GradationBrushGroupUpdater below.
     */
    public class GradationBrushListUpdater extends HclBaseUpdater {
        public GradationBrushListUpdater() {
        }
    }


    /**
     * Expects a LinearPanel with exactly two ListContainer children, each with a body panel
     * holding one List; it sets captions and visibility for the two gradient groups and refills
     * the 18 tiles of each shown list.
     */
    public class GradationBrushGroupUpdater extends HclBaseUpdater {
        public GradationBrushGroupUpdater() {
        }
        @Override
        public void modifyUI(IControl cs, int updater) {
            HCell hwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if(hwp == null)
                return;

            LinearPanel switchLayout = (LinearPanel) cs;

            // Any other layout makes the update a no-op.
            if(switchLayout == null || switchLayout.getCount() != 2)
                return;

            ListContainer listLayout = (ListContainer) switchLayout.getAt(0);
            ListContainer listLayout1 = (ListContainer) switchLayout.getAt(1);

            if(listLayout == null || listLayout1 == null)
                return;
            int nGradieeIndex = hwp.mHclViewLayout.app.GetGradationIndex();
            // Both panels are shown with the bright and dark captions first; when the engine
            // reports a single gradient group, the first panel is relabelled and the second is
            // hidden with visibility 8.
            listLayout.setControlVisible(0);
            listLayout1.setControlVisible(0);
            listLayout.setCaption(hwp.getResources().getString(R.string.IDS_BrightGradationBrushList));
            listLayout1.setCaption(hwp.getResources().getString(R.string.IDS_DarkGradationBrushList));

            if(hwp.mHclViewLayout.app.GetGradientGroupCount() == 1)
            {
                listLayout.setCaption(hwp.getResources().getString(R.string.IDS_GradationBrushList));
                listLayout1.setControlVisible(8);
            }

            // Both body panels must hold exactly one child before any list is rebuilt; this check
            // and the null checks below only gate the work, since the loop fetches each list
            // again.
            if(listLayout.getBodyPanel().getCount()!=1 ||listLayout1.getBodyPanel().getCount()!=1)
                return;

            List list  = (List) listLayout.getBodyPanel().getAt(0);
            List list1 = (List) listLayout1.getBodyPanel().getAt(0);
            if(list == null || list1 == null)
                return;

            ISkin skin;

            skin = cs.getSkin();

            // Padding comes from the first list's skin, while the sizes come from the panel's
            // skin.
            Rect paddingRect = list.getSkin().getListItemPaddingRect();

            float density = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;

            int wholeBrushW = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
            int wholeBrushH = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);

            // the drawn bitmap excludes the list item padding
            int w = wholeBrushW - paddingRect.left - paddingRect.right;
            int h = wholeBrushH - paddingRect.top - paddingRect.bottom;

            // Tiles are drawn at the unscaled item size minus padding, but labels use the
            // density-scaled size; for example, a size of 40, padding of 4 on every side and a
            // factor of 1.5 give a 32 by 32 bitmap inside a 60 by 60 label.
            int itemW = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * density);
            int itemH = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * density);

            int count;

            for (int i = 0; i < 2; i++) {

                ListContainer listLayoutParent = (ListContainer) switchLayout.getAt(i);

                if (listLayoutParent == null || listLayoutParent.getBodyPanel().getCount() != 1)
                    continue;

                list = (List) listLayoutParent.getBodyPanel().getAt(0);

                if (list == null)
                    continue;


                // The list is emptied even for a hidden panel; only a panel whose visibility is 0
                // is refilled.
                list.removeItemAll();
                list.setItemDefaultWidth(itemW);
                list.setItemDefaultHeight(itemH);

                if(   listLayoutParent.getControlVisible()== 0 )
                {
                    count = 18;
                    // Each shown group gets 18 tiles; onDrawGradientItem draws tile k of group i
                    // into a bitmap that is set directly on the label, with no owner-draw.
                    for (int k = 0; k < count; ++k) {
                        Label itemctrl = new Label(list.getContext(), list.getSkin());
                        itemctrl.setContainerType(Attribute.ContainerType.List);
                        itemctrl.setControlWidth(itemW);
                        itemctrl.setControlHeight(itemH);

                        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

                        hwp.mHclViewLayout.app.onDrawGradientItem(bmp, i, k, w, h);
                        itemctrl.setBitmap(bmp);

                        list.addItem(itemctrl);
                    }
                    list.setColNum(4);
                    // The same engine gradient index is applied to every shown list: a valid index
                    // selects that tile and replaces the panel caption with the general gradient
                    // caption, while a negative or out-of-range index clears the selection.
                    if(nGradieeIndex >=0 && nGradieeIndex < list.getCount())
                    {
                        list.setSelectedIndex(nGradieeIndex);
                        listLayoutParent.setCaption(hwp.getResources().getString(R.string.IDS_GradationBrushList));
                    }
                    else
                        list.setSelectedIndex(-1);
                }

            }

        }
    }
}

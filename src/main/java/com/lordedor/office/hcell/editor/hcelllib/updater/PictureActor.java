/*
 * Updater classes that set the state of picture-related controls from the active HCell's current
 * selection and picture effects. The HclUpdater subclasses get the HCell from FrameEngine's frame
 * activity inside modifyUI. The IUpdater implementations at the end take it from the control's
 * view context in updateView. Several of them first test the selection with
 * isSelectedContainsType(266240L), and on a match they disable the control and return. The list
 * updaters form pairs that read one picture effect index: small values select in one list, values
 * of 100 and up select value % 100 in the other, and anything out of range clears the selection
 * with -1.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

/**
 * The updaters are inner (non-static) classes, so creating one needs an enclosing PictureActor
 * instance.
 */
public class PictureActor {

    /**
     * Border style list: disabled when the selection matches 266240L. Otherwise, and only while
     * action 45550 is enabled, any negative selected index is reset to exactly -1, and a valid
     * index is left as it is.
     */
    public class PictureBorderStyleListUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            List listCtrl;
            // A null frame activity means there is no HCell to read from, so the control is left
            // untouched; the other HclUpdater subclasses return early in the same way.
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(266240L)) {
                control.setControlEnabled(false);
                return;
            }

            if (hCell.mHclViewLayout.app.isActionEnabled(45550)) {
                listCtrl = (List) control;
                if (listCtrl == null) {
                    return;
                }
                if(listCtrl.getSelectedIndex() < 0){
                    listCtrl.setSelectedIndex(-1);
                }
            }
        }
    }

    /**
     * No-recolor toggle: checked when IsContainsShapesEffect(45558) is false.
     */
    public class NoRecolorUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            Button button;
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(266240L)) {
                control.setControlEnabled(false);
                return;
            }

            button = (Button) control;
            if (button == null) {
                return;
            }
            // Makes the button a toggle the first time only, before its checked state is set;
            // later calls skip setToggle.
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(!hCell.mHclViewLayout.app.IsContainsShapesEffect(45558));
        }
    }

    /**
     * Duotone recolor list, the upper half of the 45558 pair: an index of 100 or more selects
     * index % 100 when that is below 14. For example 105 selects 5, while 114 clears. Any value
     * under 100, negative ones included, clears with -1.
     */
    public class RecolorDuotoneListUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(266240L)) {
                control.setControlEnabled(false);
                return;
            }

            List listCtrl = (List) control;
            if (control == null) {
                return;
            }

            // RecolorDefaultListUpdater reads the same effect index but only accepts 0 to 2, so at
            // most one of the two lists shows a selection.
            int iDataIndex = hCell.mHclViewLayout.app.getPictureEffectUIIndex(45558);

            if (iDataIndex < 100) {
                listCtrl.setSelectedIndex(-1);
            } else {
                int iCurIndex = iDataIndex % 100;

                if (iCurIndex >= 14) {
                    listCtrl.setSelectedIndex(-1);
                } else {
                    listCtrl.setSelectedIndex(iCurIndex);
                }
            }
        }
    }

    /**
     * Default recolor list, the lower half of the 45558 pair: only 0, 1 and 2 select themselves.
     * Negatives, 3 to 99, and values from 100 up (which belong to the duotone list) clear with -1.
     */
    public class RecolorDefaultListUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            List listCtrl;
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(266240L)) {
                control.setControlEnabled(false);
                return;
            }

            listCtrl = (List) control;
            if (listCtrl == null) {
                return;
            }

            int iDataIndex = hCell.mHclViewLayout.app.getPictureEffectUIIndex(45558);

            if (iDataIndex < 0 || iDataIndex >= 100) {
                listCtrl.setSelectedIndex(-1);
            } else {

                if (iDataIndex >= 3) {
                    listCtrl.setSelectedIndex(-1);
                } else {
                    listCtrl.setSelectedIndex(iDataIndex);
                }
            }
        }
    }

    /**
     * No-brightness toggle: unlike NoRecolorUpdater, it is checked when
     * IsContainsShapesEffect(45559) is true. It also skips the 266240L selection check.
     */
    public class NoBrightnessUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            Button button;
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            button = (Button) control;
            if (button == null) {
                return;
            }
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(hCell.mHclViewLayout.app.IsContainsShapesEffect(45559));
        }
    }

    /**
     * Brightness list, the lower half of the 45559 pair: values 0 to 6 select themselves, so 4
     * selects 4. Values from 7 to 99, negatives, and anything from 100 up clear with -1.
     */
    public class BrightnessListUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            List listCtrl = (List) control;
            if (listCtrl == null) {
                return;
            }

            int iDataIndex = hCell.mHclViewLayout.app.getPictureEffectUIIndex(45559);

            if (iDataIndex < 0 || iDataIndex >= 100) {
                listCtrl.setSelectedIndex(-1);
            } else {
                if (iDataIndex > 6) {
                    listCtrl.setSelectedIndex(-1);
                } else {
                    listCtrl.setSelectedIndex(iDataIndex);
                }
            }
        }
    }

    /**
     * Darkness list, the upper half of the 45559 pair: a value from 100 up selects value % 100
     * when that is at most 6. For example 103 selects 3, while 107 and 250 clear. Anything below
     * 100 always clears.
     */
    public class DarknessListUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            List listCtrl = (List) control;
            if (listCtrl == null) {
                return;
            }

            int iDataIndex = hCell.mHclViewLayout.app.getPictureEffectUIIndex(45559);

            if (iDataIndex < 100) {
                listCtrl.setSelectedIndex(-1);
            } else {
                int iCurIndex = iDataIndex % 100;

                if (iCurIndex > 6) {
                    listCtrl.setSelectedIndex(-1);
                } else {
                    listCtrl.setSelectedIndex(iCurIndex);
                }
            }
        }
    }

    /**
     * No-contrast toggle: checked when IsContainsShapesEffect(45560) is true, the same rule as
     * NoBrightnessUpdater.
     */
    public class NoContrastUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            Button button;
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            button = (Button) control;
            if (button == null) {
                return;
            }

            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(hCell.mHclViewLayout.app.IsContainsShapesEffect(45560));
        }
    }

    /**
     * High contrast list, the lower half of the 45560 pair, using the same 0 to 6 rule as
     * BrightnessListUpdater.
     */
    public class HighContrastListUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            List listCtrl = (List) control;
            if (listCtrl == null) {
                return;
            }

            int iDataIndex = hCell.mHclViewLayout.app.getPictureEffectUIIndex(45560);

            if (iDataIndex < 0 || iDataIndex >= 100) {
                listCtrl.setSelectedIndex(-1);
            } else {
                if (iDataIndex > 6) {
                    listCtrl.setSelectedIndex(-1);
                } else {

                    listCtrl.setSelectedIndex(iDataIndex);
                }
            }
        }
    }

    /**
     * Low contrast list, the upper half of the 45560 pair: 100 to 106 select 0 to 6, so 102
     * selects 2. Other values clear with -1, including 207 (207 % 100 is 7) and anything under
     * 100.
     */
    public class LowContrastListUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            List listCtrl = (List) control;
            if (listCtrl == null) {
                return;
            }

            int iDataIndex = hCell.mHclViewLayout.app.getPictureEffectUIIndex(45560);

            if (iDataIndex < 100) {
                listCtrl.setSelectedIndex(-1);
            } else {
                int iCurIndex = iDataIndex % 100;

                if (iCurIndex > 6) {
                    listCtrl.setSelectedIndex(-1);
                } else {

                    listCtrl.setSelectedIndex(iCurIndex);
                }
            }
        }
    }

    /**
     * Border-none toggle: checked when IsContainsShapesEffect(45551) is false.
     */
    public class PictureBorderStyleNoneUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            Button button;
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            button = (Button) control;
            if (button == null) {
                return;
            }
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(!hCell.mHclViewLayout.app.IsContainsShapesEffect(45551));
        }
    }

    /**
     * Crop toggle: after the 266240L check, the checked state follows isCropEditorMode and the
     * enabled state follows isCropPossibleImage.
     */
    public class CropUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            HCell hCell = ((HCell)FrameEngine.getInstance().getFrameActivity());
            if(hCell ==null){
                return;
            }

            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(266240L)) {
                control.setControlEnabled(false);
                return;
            }

            Button button = (Button) control;
            if (button == null) {
                return;
            }
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(hCell.mHclViewLayout.app.isCropEditorMode());
            // This is set on every call, so enablement is recomputed from isCropPossibleImage each
            // time the updater runs.
            button.setEnabled(hCell.mHclViewLayout.app.isCropPossibleImage());
        }
    }

    /**
     * Disables the control when the selection matches 266240L and re-enables it otherwise, so its
     * state follows the selection in both directions.
     */
    public class PictureStyleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int subMenuIndex) {
            Context viewContext = control.getViewContext();
            if(viewContext ==null){
                return;
            }
            // The cast requires the view context to be an HCell; any other Context would throw
            // ClassCastException here.
            HCell hCell = (HCell) viewContext;

            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(266240L)) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
        }
    }

    /**
     * Applies the same 266240L enable rule as PictureStyleUpdater, also reading the HCell from the
     * view context.
     */
    public class BrightnessContrastUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int subMenuIndex) {
            Context viewContext = control.getViewContext();
            if(viewContext ==null){
                return;
            }
            HCell hCell = (HCell) viewContext;

            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(266240L)) {
                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
        }
    }

    /**
     * The control is shown and enabled only when the selection equals type 1048576L and contains
     * none of 15728639L. Otherwise it is hidden with View.GONE, which also frees its layout space,
     * and disabled.
     */
    public class EffectPictureUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int subMenuIndex) {
            Context viewContext = control.getViewContext();
            if(viewContext ==null){
                return;
            }
            HCell hCell = (HCell) viewContext;

            if (hCell.mHclViewLayout.hclView.isSelectedEqualsType(1048576L)
                    && (!hCell.mHclViewLayout.hclView.isSelectedContainsType(15728639L))) {
                control.setControlVisible(View.VISIBLE);
                control.setControlEnabled(true);
            } else {
                control.setControlVisible(View.GONE);
                control.setControlEnabled(false);
            }
        }
    }
}

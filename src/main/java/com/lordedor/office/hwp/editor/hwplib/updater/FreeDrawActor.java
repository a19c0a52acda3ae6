/*
 * Updaters for the free-draw toolbar, each of which reads state from the activity's
 * ShapeDrawController and mirrors it in a single control. Every updater first fetches the frame
 * activity and its draw handler and returns without change if either is null, so controls keep
 * their last state whenever no handler exists. Mode buttons are switched into toggle mode and then
 * checked against the handler's edit mode or recognition flag. Undo, redo, delete and page buttons
 * are enabled from the handler's counts or page position. Colour controls unpack an int style
 * value through ColorConverter. All of them extend HwpUpdater, so they run only when its action
 * gate allows.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.ShapeDrawController;

/**
 * Holds the updaters only; they are non-static inner classes, so creating one needs a
 * FreeDrawActor instance.
 */
public class FreeDrawActor {
    public class FreeDrawCloseUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            frameActivity.getFreeDrawHandler();
        }
    }

    public class FreeDrawDeleteAllUpdater extends HwpUpdater {

        /**
         * Delete-all uses the same test as undo: it is enabled only when the handler has at least
         * one undo step, so an undo count of 0 disables it.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            ((Button) ctrl).setControlEnabled(drawHandler.getUndoCount() > 0);
        }
    }

    public class FreeDrawDetectShapesUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            // The button becomes a toggle on its first refresh if it is not one yet, and is then
            // checked while shape recognition is enabled.
            Button button = (Button) ctrl;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }

            button.setChecked(drawHandler.isRecognizeEnabled());
        }
    }

    public class FreeDrawEmptyBrushUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            // Unlike the other mode buttons, toggle mode is set on every refresh without first
            // testing it.
            Button button = (Button) ctrl;
            button.setToggle(true);
            // -1 means no brush
            button.setChecked(drawHandler.getLineStyle() == -1);
        }
    }

    public class FreeDrawFillColorListUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            // The picker shows the handler's line style value unpacked to a colour, with no
            // special case for any value.
            ColorPickerCtrl colorList = (ColorPickerCtrl) ctrl;
            final int lineStyle = drawHandler.getLineStyle();
            colorList.setColor(ColorConverter.unpackColor(lineStyle));
        }
    }

    public class FreeDrawFillColorUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            ColorButton colorBtn = (ColorButton) ctrl;
            final int lineStyle = drawHandler.getLineStyle();
            // A line style of -1 puts the button into its none-colour state instead of unpacking
            // it; any other value is unpacked to a colour.
            if (lineStyle == -1) {
                colorBtn.setNoneColor(true);
            } else {
                colorBtn.setColor(ColorConverter.unpackColor(lineStyle));
            }
        }
    }

    public class FreeDrawMoveUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            Button button = (Button) ctrl;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }

            // Checked while the edit mode is 2; the pen button checks for mode 1, so the two are
            // never checked for the same mode.
            button.setChecked(drawHandler.getEditMode() == 2);
        }
    }

    public class FreeDrawNextUpdater extends HwpUpdater {

        /**
         * Next is enabled unless the handler reports the last page.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            ((Button) ctrl).setControlEnabled(!drawHandler.isLastPage());
        }
    }

    public class FreeDrawOutlineColorListUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            // The picker shows the handler's fill style unpacked to a colour.
            ColorPickerCtrl colorList = (ColorPickerCtrl) ctrl;
            final int lineStyle = drawHandler.getFillStyle();
            colorList.setColor(ColorConverter.unpackColor(lineStyle));
        }
    }

    public class FreeDrawOutlineColorUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            ColorButton colorBtn = (ColorButton) ctrl;
            // The fill style is unpacked with no special case, so every value is shown as a
            // colour.
            final int fillStyle = drawHandler.getFillStyle();
            colorBtn.setColor(ColorConverter.unpackColor(fillStyle));
        }
    }

    public class FreeDrawOutlineWidthListUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            List list = (List) ctrl;

            // ActionUtil.getScaleIndex turns the handler's pen width into the list position to
            // select.
            list.setSelectedIndex(ActionUtil.getScaleIndex(drawHandler.getPenWidth()));
        }
    }

    public class FreeDrawPenUpdater extends HwpUpdater {

        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            // The button becomes a toggle if needed and is checked while the edit mode is 1.
            Button button = (Button) ctrl;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setChecked(drawHandler.getEditMode() == 1);
        }
    }

    public class FreeDrawPrevUpdater extends HwpUpdater {

        /**
         * Prev is enabled unless the handler reports the first page.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            ((Button) ctrl).setControlEnabled(!drawHandler.isFirstPage());
        }
    }

    public class FreeDrawRedoUpdater extends HwpUpdater {

        /**
         * Redo is enabled only while the handler has at least one redo step.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            ((Button) ctrl).setControlEnabled(drawHandler.getRedoCount() > 0);
        }
    }

    public class FreeDrawUndoUpdater extends HwpUpdater {

        /**
         * Undo is enabled only while the handler has at least one undo step.
         */
        public void updateUi(IControl ctrl, int viewMode) {
            HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
                    .getInstance().getFrameActivity();
            if (null == frameActivity) {
                return;
            }
            ShapeDrawController drawHandler = frameActivity.getFreeDrawHandler();
            if (drawHandler == null) {
                return;
            }

            ((Button) ctrl).setControlEnabled(drawHandler.getUndoCount() > 0);
        }
    }
}

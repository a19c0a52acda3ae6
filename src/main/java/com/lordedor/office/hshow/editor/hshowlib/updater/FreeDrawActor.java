/*
 * Updaters for the free-draw toolbar, each refreshing one button from the free-draw state of the
 * HShow view context. Mode buttons are switched to toggles and then checked from getFreeDrawMode,
 * where 1 checks pen and 2 checks move. Action buttons are enabled from shape, undo and redo
 * counts or from canChangePage. Some buttons use setEnabled and others use setControlEnabled.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class FreeDrawActor implements IUpdater{

    @Override
    public void updateView(IControl control, int requestOption) { }

    /**
     * Enabled only in mode 1. It is checked from isFreeDrawShapeDetectMode whatever the mode, so a
     * disabled button can still show as checked.
     */
    public class FreeDrawDetectShapesUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int requestOption) {
            Button detectShapeBtn = (Button) control;
            // A null control passes the cast and is skipped here; a control that is not a Button
            // throws ClassCastException at the cast.
            if (detectShapeBtn != null) {
                // Switched to toggle mode once; later updates find it already a toggle.
                if (!detectShapeBtn.getToggle()) {
                    detectShapeBtn.setToggle(true);
                }

                Context context = control.getViewContext();
                if(context == null) return;
                HShow mainContext = (HShow)context;
                int freeDrawMode = mainContext.getFreeDrawMode();

                // Shape detection is only available in pen mode (1)
                detectShapeBtn.setEnabled(freeDrawMode == 1);
                boolean shapeDetect = mainContext.isFreeDrawShapeDetectMode();
                detectShapeBtn.setChecked(shapeDetect);
            }
        }
    }

    public class FreeDrawDeleteAllUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int requestOption) {
            Button deleteAllBtn = (Button) control;
            if (deleteAllBtn != null) {
                Context context = control.getViewContext();
                if(context == null) return;

                HShow mainContext = (HShow)context;
                // A shape count of 0 or less disables the button; 1 or more enables it.
                boolean isEnable = (mainContext.getFreeDrawAllShapeCount()>0);

                deleteAllBtn.setEnabled(isEnable);
            }
        }
    }

    public class FreeDrawEraserUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int requestOption) {
            Button eraserBtn = (Button) control;
            if (eraserBtn == null) return;

            // Disabled on every update, whatever the free-draw state.
            eraserBtn.setEnabled(false);
        }
    }

    /**
     * Checked only in mode 2. Pen and move read the same mode value, so at most one of them is
     * checked.
     */
    public class FreeDrawMoveUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int requestOption) {
            Button moveBtn = (Button) control;
            if (moveBtn != null) {
                if (!moveBtn.getToggle()) {
                    moveBtn.setToggle(true);
                }

                Context context = control.getViewContext();
                if(context == null) return;

                HShow mainContext = (HShow)context;
                int freeDrawMode = mainContext.getFreeDrawMode();
                moveBtn.setChecked(freeDrawMode == 2);
            }
        }
    }

    /**
     * Checked only in mode 1, the mode that also enables shape detection.
     */
    public class FreeDrawPenUpdater extends HslIsEnabled {
        @Override
        public void updateView(IControl control, int requestOption) {
            Button penBtn = (Button) control;
            if (penBtn != null) {
                if (!penBtn.getToggle()) {
                    penBtn.setToggle(true);
                }

                Context context = control.getViewContext();
                if(context == null) return;

                HShow mainContext = (HShow)context;
                int freeDrawMode = mainContext.getFreeDrawMode();
                penBtn.setChecked(freeDrawMode == 1);
            }
        }
    }

    public class FreeDrawUndoUpdater extends HslIsEnabled{
        @Override
        public void updateView(IControl control, int requestOption) {
            Button undoBtn = (Button) control;
            if (undoBtn != null) {
                Context context = control.getViewContext();
                if(context == null) return;

                HShow mainContext = (HShow) context;
                // Enabled while the undo count is above 0. This uses setControlEnabled, unlike the
                // delete-all and page buttons, which call setEnabled.
                boolean isEnable = (mainContext.getFreeDrawUndoCount() > 0);

                undoBtn.setControlEnabled(isEnable);
            }
        }
    }

    public class FreeDrawRedoUpdater extends HslIsEnabled{
        @Override
        public void updateView(IControl control, int requestOption) {
            Button redoBtn = (Button) control;
            if (redoBtn != null) {
                Context context = control.getViewContext();
                if(context == null) return;

                HShow mainContext = (HShow) context;
                // Mirrors the undo button, using the redo count.
                boolean isEnable = mainContext.getFreeDrawRedoCount()>0;

                redoBtn.setControlEnabled(isEnable);
            }
        }
    }

    public class FreeDrawPrevUpdater extends HslIsEnabled{
        @Override
        public void updateView(IControl control, int requestOption) {
            Button freeDrawPrevBtn = (Button) control;
            if(freeDrawPrevBtn != null) {
                Context context = control.getViewContext();
                if(context == null) return;

                HShow mainContext = (HShow) context;
                // Passes false for the previous-page button; the next-page updater below passes
                // true.
                boolean isEnable = mainContext.canChangePage(false);

                freeDrawPrevBtn.setEnabled(isEnable);
            }
        }
    }

    public class FreeDrawNextUpdater extends HslIsEnabled{
        @Override
        public void updateView(IControl control, int requestOption) {
            Button freeDrawNextBtn = (Button) control;
            if(freeDrawNextBtn != null) {
                Context context = control.getViewContext();
                if(context == null) return;

                HShow mainContext = (HShow) context;
                boolean isEnable = mainContext.canChangePage(true);

                freeDrawNextBtn.setEnabled(isEnable);
            }
        }
    }
}

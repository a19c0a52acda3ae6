/*
 * Refreshes the free-drawing toolbar controls. Each inner updater's updateView reads state from
 * the HWrite activity that owns the control: the free-draw mode flag, the scribble pad handler,
 * the page position, the fill or line colour, or the line width. It then sets the control's
 * enabled, checked, colour or selection state. The inner classes are non-static, so creating one
 * needs a FreeDrawActor instance, and the previous/next updaters call the outer canPrev and
 * canNext. The undo, redo, pen, move, erase, delete-all, paging and close buttons depend on
 * free-draw mode being on, while the colour, brush, width and detect-shapes controls reflect
 * handler state whatever the mode.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerPalette;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.ScribbleShapeHandler;
import com.tf.thinkdroid.scribblepad.impl.BaseScribblePad;
import com.tf.thinkdroid.write.ni.view.WriteScribblePadHandler;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class FreeDrawActor {

    /**
     * Enables the undo button only when free-draw mode is on and the scribble pad handler reports
     * an undoable step for this activity.
     */
    public class FreeDrawUndoUpdater implements IUpdater {

        public FreeDrawUndoUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            // The casts require the control to be this Button widget and its context to be an
            // HWrite whose scribble handler is a WriteScribblePadHandler; any other type throws
            // ClassCastException.
            com.lordedor.androidpc.common.control.widget.Button button = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            HWrite context = (HWrite) button.getContext();
            WriteScribblePadHandler scribblePadHandler = (WriteScribblePadHandler) context.getScribblePadHandler();
            boolean isFreedrawMode = context.getWriteView().isFreedrawMode();
            boolean canUndo = scribblePadHandler.canUndo(context);
            button.setEnabled(isFreedrawMode && canUndo);
        }
    }

    /**
     * Mirror of the undo updater: enabled only when free-draw mode is on and canRedo returns true.
     */
    public class FreeDrawRedoUpdater implements IUpdater {

        public FreeDrawRedoUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            com.lordedor.androidpc.common.control.widget.Button button = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            HWrite context = (HWrite) button.getContext();
            WriteScribblePadHandler scribblePadHandler = (WriteScribblePadHandler) context.getScribblePadHandler();
            boolean isFreedrawMode = context.getWriteView().isFreedrawMode();
            boolean canRedo = scribblePadHandler.canRedo(context);
            button.setEnabled(isFreedrawMode && canRedo);
        }
    }

    /**
     * The pen and move buttons form a pair driven by one flag. Pen is checked when isDrawingMode
     * is true and move when it is false, so in free-draw mode exactly one of them shows as
     * checked.
     */
    public class FreeDrawPenUpdater implements IUpdater {
        public FreeDrawPenUpdater() {

        }

        @Override
        public void updateView(IControl iControl, int i) {
            com.lordedor.androidpc.common.control.widget.Button button = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            HWrite context = (HWrite) button.getContext();
            BaseScribblePad scribblePadHandler = (WriteScribblePadHandler) context.getScribblePadHandler();
            boolean isFreedrawMode = context.getWriteView().isFreedrawMode();
            button.setEnabled(isFreedrawMode);
            // Outside free-draw mode the button is only disabled, and its checked state is left as
            // it was.
            if (isFreedrawMode) {
                boolean isDrawingMode = scribblePadHandler.isDrawingMode();
                // The button is turned into a toggle before its checked state is set, and only
                // when it is not one already.
                if (!button.getToggle()) {
                    button.setToggle(true);
                }
                button.setChecked(isDrawingMode);
            }
        }
    }
    /**
     * Complement of the pen updater: checked when the handler is not in drawing mode.
     */
    public class FreeDrawMoveUpdater implements IUpdater {
        public FreeDrawMoveUpdater() {

        }

        @Override
        public void updateView(IControl iControl, int i) {
            com.lordedor.androidpc.common.control.widget.Button button = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            HWrite context = (HWrite) button.getContext();
            BaseScribblePad scribblePadHandler = (WriteScribblePadHandler) context.getScribblePadHandler();
            boolean isFreedrawMode = context.getWriteView().isFreedrawMode();
            button.setEnabled(isFreedrawMode);
            if (isFreedrawMode) {
                boolean isDrawingMode = scribblePadHandler.isDrawingMode();
                if (!button.getToggle()) {
                    button.setToggle(true);
                }
                button.setChecked(!isDrawingMode);
            }
        }
    }

    /**
     * Enabled only in free-draw mode and only when the handler reports strokes that can all be
     * erased.
     */
    public class FreeDrawDeleteAllUpdater implements IUpdater {
        public FreeDrawDeleteAllUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            com.lordedor.androidpc.common.control.widget.Button button = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            HWrite context = (HWrite) button.getContext();
            boolean canEraseAll;
            WriteScribblePadHandler scribblePadHandler = (WriteScribblePadHandler) context.getScribblePadHandler();
            boolean isFreedrawMode = context.getWriteView().isFreedrawMode();
            // The handler is asked only in free-draw mode; otherwise the flag stays false and the
            // button is disabled.
            if (isFreedrawMode) {
                canEraseAll = scribblePadHandler.canEraseAll();
            } else {
                canEraseAll = false;
            }
            button.setEnabled(isFreedrawMode && canEraseAll);
        }
    }

    /**
     * Same pattern as delete-all, but using the handler's canErase check.
     */
    public class FreeDrawEraserUpdater implements IUpdater {
        public FreeDrawEraserUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            com.lordedor.androidpc.common.control.widget.Button button = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            HWrite context = (HWrite) button.getContext();
            boolean canErase;
            WriteScribblePadHandler scribblePadHandler = (WriteScribblePadHandler) context.getScribblePadHandler();
            boolean isFreedrawMode = context.getWriteView().isFreedrawMode();
            if (isFreedrawMode) {
                canErase = scribblePadHandler.canErase();
            } else {
                canErase = false;
            }
            button.setEnabled(isFreedrawMode && canErase);
        }
    }
    /**
     * Shows the detect-shapes setting from the insert-free-drawing action as the checked state,
     * regardless of free-draw mode, and never changes the enabled state.
     */
    public class FreeDrawDetectShapesUpdater implements IUpdater {
        public FreeDrawDetectShapesUpdater() {
        }

        @Override
        public void updateView(IControl control, int l) {
            Button btn = (Button) control;
            HWrite context = (HWrite) btn.getContext();
            if (!btn.getToggle()) {
                btn.setToggle(true);
            }
            btn.setChecked(context.getInsertFreeDrawingAction().isDetectShapesEnabled());
        }
    }

    /**
     * Any page above 0 has a previous page, so page 0 does not. The activity argument is not read.
     */
    public boolean canPrev(AbstractWriteActivity abstractWriteActivity, int page) {
        return page > 0;
    }

    /**
     * With 5 pages, page 3 gives 3 < 4, which is true, and page 4 gives false. With 0 pages even
     * page 0 fails, because the limit is -1.
     */
    public boolean canNext(AbstractWriteActivity abstractWriteActivity, int page) {
        return page < abstractWriteActivity.getTotalPageCount() - 1;
    }

    /**
     * Enables the previous-page button when free-draw mode is on and the page from getCurrentPage
     * is above 0.
     */
    public class FreeDrawPrevUpdater implements IUpdater {
        public FreeDrawPrevUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            com.lordedor.androidpc.common.control.widget.Button button = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            HWrite context = (HWrite) button.getContext();
            boolean isFreedrawMode = context.getWriteView().isFreedrawMode();
            boolean canPrev = canPrev(context, context.getWriteInterface().getCurrentPage(context.getDocId()));
            button.setEnabled(isFreedrawMode && canPrev);
        }
    }

    /**
     * Enables the next-page button when free-draw mode is on and the page from
     * getCurrentViewPage(docId, true) is not the last one.
     */
    public class FreeDrawNextUpdater implements IUpdater {
        public FreeDrawNextUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            com.lordedor.androidpc.common.control.widget.Button button = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            HWrite context = (HWrite) button.getContext();
            boolean isFreedrawMode = context.getWriteView().isFreedrawMode();
            boolean canNext = canNext(context, context.getWriteInterface().getCurrentViewPage(context.getDocId(), true));
            button.setEnabled(isFreedrawMode && canNext);
        }
    }

    /**
     * Enabled exactly when free-draw mode is on.
     */
    public class FreeDrawCloseUpdater implements IUpdater {
        public FreeDrawCloseUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            View view = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            view.setEnabled(((HWrite) view.getContext()).getWriteView().isFreedrawMode());
        }
    }

    /**
     * Only ColorButton controls are updated; other control types are ignored.
     */
    public class FreeDrawFillColorUpdater implements IUpdater {
        public FreeDrawFillColorUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            if (iControl instanceof ColorButton) {
                ColorButton colorButton = (ColorButton) iControl;
                Integer fillColor = ((ScribbleShapeHandler) ((HWrite) colorButton.getContext()).getScribblePadHandler()).getFillColor();
                // A null fill colour means no fill, so the button switches to its none-colour
                // display and keeps its previous colour value.
                if (fillColor == null) {
                    colorButton.setNoneColor(true);
                    return;
                }
                colorButton.setNoneColor(false);
                // OR-ing with 0xFF000000 forces full alpha, so a stored 0x00FF0000 is shown as
                // 0xFFFF0000.
                colorButton.setColor(fillColor.intValue() | 0xFF000000);
            }
        }
    }
    /**
     * Checked exactly when the fill colour is null, which is the same no-fill case the fill colour
     * button shows as none. setToggle(true) is called on every update.
     */
    public class FreeDrawEmptyBrushUpdater implements IUpdater {
        public FreeDrawEmptyBrushUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            com.lordedor.androidpc.common.control.widget.Button button = (com.lordedor.androidpc.common.control.widget.Button) iControl;
            button.setToggle(true);
            button.setChecked(((ScribbleShapeHandler) ((HWrite) button.getContext()).getScribblePadHandler()).getFillColor() == null);
        }
    }

    public class FreeDrawSolidBrushListUpdater implements IUpdater {
        public FreeDrawSolidBrushListUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            // A null control or one that is neither a ColorPickerCtrl nor a ColorPickerPalette
            // leaves nothing to do.
            if (iControl == null || !(iControl instanceof ColorPickerCtrl)) {
                if (iControl != null && (iControl instanceof ColorPickerPalette)) {
                    HWrite hWrite = (HWrite) ((ColorPickerPalette) iControl).getViewContext();
                    if (hWrite != null) {
                        Integer fillColor = ((ScribbleShapeHandler) hWrite.getScribblePadHandler()).getFillColor();
                        // A palette is updated only when a fill colour exists; with no fill it
                        // keeps its current colour.
                        if (fillColor != null) {
                            ((ColorPickerPalette) iControl).setColor(fillColor);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            HWrite hWrite2 = (HWrite) ((ColorPickerCtrl) iControl).getViewContext();
            if (hWrite2 != null) {
                Integer fillColor2 = ((ScribbleShapeHandler) hWrite2.getScribblePadHandler()).getFillColor();
                // A picker control instead clears its selection with setColorIndex(-1, -1) when
                // there is no fill colour, so no swatch stays selected.
                if (fillColor2 != null) {
                    ((ColorPickerCtrl) iControl).setColor(fillColor2);
                } else {
                    ((ColorPickerCtrl) iControl).setColorIndex(-1, -1);
                }
            }
        }
    }

    /**
     * The line colour is a primitive int with no null case, so the none-colour display is always
     * switched off.
     */
    public class FreeDrawLineColorUpdater implements IUpdater {
        public FreeDrawLineColorUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            if (iControl instanceof ColorButton) {
                ColorButton colorButton = (ColorButton) iControl;
                int lineColor = ((ScribbleShapeHandler) ((HWrite) colorButton.getContext()).getScribblePadHandler()).getLineColor();

                colorButton.setNoneColor(false);
                // Full alpha is forced as for the fill colour, so the button always shows an
                // opaque colour.
                colorButton.setColor(lineColor | 0xFF000000);
            }
        }
    }
    /**
     * Chooses the setter by control type; controls of any other type are left unchanged.
     */
    public class FreeDrawSolidPenListUpdater implements IUpdater {
        public FreeDrawSolidPenListUpdater() {
        }

        @Override
        public void updateView(IControl iControl, int i) {
            if (iControl instanceof ColorPickerCtrl) {
                ((ColorPickerCtrl) iControl).setColor(((ScribbleShapeHandler) ((HWrite) ((ColorPickerCtrl) iControl).getViewContext()).getScribblePadHandler()).getLineColor());
            } else if (iControl instanceof ColorPickerPalette) {
                ((ColorPickerPalette) iControl).setColor(((ScribbleShapeHandler) ((HWrite) ((ColorPickerPalette) iControl).getViewContext()).getScribblePadHandler()).getLineColor());
            }
        }
    }



    /**
     * Selects the list entry that matches the handler's current line width.
     */
    public class FreeDrawPenWidthStyleListUpdater implements IUpdater {
        public FreeDrawPenWidthStyleListUpdater() {
        }

        /**
         * Maps each of nine widths to a list index from 0 to 8 by exact double comparison. For
         * example, 1.5 gives 4, while 2.0 or a value such as 1.4999 that only nearly matches gives
         * -1.
         */
        private int getLineWidthIndex(double d10) {
            if (d10 == 0.25d) {
                return 0;
            }
            if (d10 == 0.5d) {
                return 1;
            }
            if (d10 == 0.75d) {
                return 2;
            }
            if (d10 == 1.0d) {
                return 3;
            }
            if (d10 == 1.5d) {
                return 4;
            }
            if (d10 == 2.25d) {
                return 5;
            }
            if (d10 == 3.0d) {
                return 6;
            }
            if (d10 == 4.5d) {
                return 7;
            }
            return d10 == 6.0d ? 8 : -1;
        }

        @Override
        public void updateView(IControl iControl, int i) {
            // Only List controls are updated, and an unmatched width passes -1 as the selected
            // index.
            if (iControl instanceof List) {
                List list = (List) iControl;
                list.setSelectedIndex(getLineWidthIndex(((ScribbleShapeHandler) ((HWrite) list.getContext()).getScribblePadHandler()).getLineWidth()));
            }
        }
    }
}

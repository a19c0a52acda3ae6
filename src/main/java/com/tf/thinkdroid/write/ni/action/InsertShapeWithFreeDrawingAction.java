/*
 * Runs the free-drawing toolbar used to insert shapes into a write document, on top of
 * FreeDrawActionBar. doIt enters drawing: it disables the soft-keyboard control, puts the
 * activity's WriteScribblePadHandler into free-draw mode, registers this object as its listener,
 * switches the event controller to mode 3 and hides the caret. Toolbar buttons are addressed by
 * integer index through setEnable, and updateControls refreshes either the page-navigation buttons
 * or the undo/redo/eraser group. Pen, move and eraser actions switch the handler's drawing and
 * erasing flags together with the event-controller mode and the view's content draw mode.
 * endAction ends the scribble, sets the controller to mode 1 and re-enables the soft-keyboard
 * control.
 */
package com.tf.thinkdroid.write.ni.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.common.app.ActionItem.Extras;
import com.tf.thinkdroid.common.freedraw.FreeDrawActionBar;
import com.tf.thinkdroid.scribblepad.impl.LineStyleSetter;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.view.IFreeDrawActionListener;
import com.tf.thinkdroid.write.ni.view.IPageChangedListener;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteScribblePadHandler;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class InsertShapeWithFreeDrawingAction extends FreeDrawActionBar implements IPageChangedListener,
        IFreeDrawActionListener {

    public InsertShapeWithFreeDrawingAction(AbstractWriteActivity activity, int type) {
        super(activity, type);
    }
    
    /**
     * Pen true selects drawing: erasing is turned off, buttons 7 and 5 are enabled, the controller
     * goes to mode 3 and the draw mode to 6. Pen false selects moving: erasing is also turned off,
     * 7 and 5 are disabled, the controller goes to mode 2 and the draw mode to 1.
     */
    private void changePenMode(AbstractWriteActivity activity, 
            WriteScribblePadHandler handler, boolean pen) {
        
        handler.setDrawingMode(pen);
        changePenIcon(pen);
        changeMoveIcon(!pen);
        setEnable(7, pen);
        setEnable(5, pen);
        WriteEditorView view = (WriteEditorView) activity.getWriteView();

        if (pen) {
            handler.setErasingMode(false);
            changeEraserIcon(false);
            ((IEventControllerContainer) activity).getEventController()
                    .changeModeForScribblePadHandler((byte) 3, this);
            view.setContentDrawMode(6);
        } else {
            handler.setErasingMode(false);
            changeEraserIcon(false);
            ((IEventControllerContainer) activity).getEventController()
                    .changeModeForScribblePadHandler((byte) 2, this);
            view.setContentDrawMode(1);
        }
    }

    @Override
    public void initAcitonModeStatus() {
        AbstractWriteActivity activity = getActivity();

        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(activity.getApplicationContext());
        // An unset preference counts as detect shapes on.
        boolean useDetectShapes = sharedPrefs.getBoolean("write_pref_show_detect_shapes", true);

        // Undo, redo, eraser and erase-all start disabled because the pad holds no strokes yet,
        // while page navigation is set from the current page by updateControls(activity, true).
        setEnable(0, false);    // undo
        setEnable(1, false);    // redo
        setEnable(2, true);
        setEnable(3, true);
        setEnable(7, true);
        setEnable(5, true);
        setEnable(4, false);    // eraser
        setEnable(6, false);    // erase all

        updateControls(activity, true);
        
        changePenIcon(true);
        changeMoveIcon(false);
        changeDetectShapeIcon(useDetectShapes);
        changeDetectShapeOptionMenuString(useDetectShapes);
    }

    @Override
    public void undoAction() {
        AbstractWriteActivity activity = getActivity();
        WriteScribblePadHandler scribblePadHandler = getScribblePadHandler();
        // After the guarded undo, updateControls(activity, false) re-reads undo, redo and eraser
        // availability from the handler.
        if (scribblePadHandler.canUndo(activity)) {
            scribblePadHandler.undo(activity);
        }

        updateControls(activity, false);
    }

    @Override
    public void redoAction() {
        AbstractWriteActivity activity = getActivity();
        WriteScribblePadHandler scribblePadHandler = getScribblePadHandler();
        if (scribblePadHandler.canRedo(activity)) {
            scribblePadHandler.redo(activity);
        }

        updateControls(activity, false);
    }

    @Override
    public void eraserAction() {
        AbstractWriteActivity activity = getActivity();
        WriteScribblePadHandler scribblePadHandler = getScribblePadHandler();
        if (scribblePadHandler.canErase()) {
            // Toggles erasing. Example: erasing false becomes true, and drawing is also switched
            // off, pen and move icons cleared, 7 and 5 disabled, controller set to mode 3 and draw
            // mode to 1. Going from true to false only flips the flag and icon, so drawing stays
            // off.
            boolean eraserMode = scribblePadHandler.isErasingMode();
            scribblePadHandler.setErasingMode(!eraserMode);
            changeEraserIcon(!eraserMode);
            if (!eraserMode) {
                scribblePadHandler.setDrawingMode(false);
                changePenIcon(false);
                changeMoveIcon(false);
                setEnable(7, false);
                setEnable(5, false);
                WriteEditorView view = (WriteEditorView) activity.getWriteView();
                ((IEventControllerContainer) activity).getEventController()
                        .changeModeForScribblePadHandler((byte) 3,
                                this);
                view.setContentDrawMode(1);
            }
        }
        updateControls(activity, false);
    }

    @Override
    public void eraserAllAction() {
        AbstractWriteActivity activity = getActivity();
        WriteScribblePadHandler scribblePadHandler = getScribblePadHandler();
        if (scribblePadHandler.canEraseAll()) {
            scribblePadHandler.eraseAll(activity);
        }

        updateControls(activity, false);
    }

    public void handOrPenAction() {
    }

    @Override
    public void penAction() {
        AbstractWriteActivity activity = getActivity();
        WriteScribblePadHandler scribblePadHandler = getScribblePadHandler();
        // When already drawing, the superclass handles the tap; otherwise the bar switches into
        // pen mode.
        if (scribblePadHandler.isDrawingMode()) {
            super.penAction();
        } else {
            changePenMode(activity, scribblePadHandler, true);
        }
    }

    @Override
    public void moveAction() {
        super.moveAction();
        // After the superclass step, the handler is switched out of drawing into move mode.
        changePenMode(getActivity(), getScribblePadHandler(), false);
    }

    @Override
    public void doIt(Extras evt) {
        AbstractWriteActivity activity = getActivity();

        // The soft-keyboard control stays disabled until endAction re-enables it.
        activity.findViewById(R.id.write_control_soft_keyboard).setEnabled(false);
        activity.getWriteUIManager();

        WriteScribblePadHandler scribblePadHandler = (WriteScribblePadHandler) activity
                .getScribblePadHandler();
        scribblePadHandler.startFreeDrawMode();
        // Registering this object makes the handler call shapeListChanged, which keeps the edit
        // buttons in step with the drawn strokes.
        scribblePadHandler.addFreeDrawViewListener(this);
        ((IEventControllerContainer) activity).getEventController()
                .changeModeForScribblePadHandler((byte) 3, this);
        WriteView writeView = activity.getWriteView();
        View caretView = writeView.getCaretView();

        WriteInterface writeInterface = activity.getWriteInterface();
        // When the caret is visible, it is stopped and its view hidden for the drawing session,
        // and invalidate redraws the caret view.
        if (writeInterface.isCaretVisible(activity.getDocType(), activity.getDocId())) {
            if (writeView.getCaret().isActive()) {
                writeView.getCaret().stop();
            }
            if (caretView.getVisibility() == View.VISIBLE) {
                caretView.setVisibility(View.INVISIBLE);
            }
            caretView.invalidate();
        }

        // The superclass runs after the handler is in free-draw mode and the controller has
        // switched.
        super.doIt(evt);

        // On tablets, the undo/redo button views built from the root view are handed to the
        // handler.
        if (AndroidUtils.isTablet()) {
            scribblePadHandler.setButtonsLinearLayout(initUndoRedoButtonViews(activity
                    .getRootView()));
        }
    }

    @Override
    public void nextAction() {
        AbstractWriteActivity activity = getActivity();
        WriteInterface ni = activity.getWriteInterface();
        int curPageIndex = ni.getCurrentPage(activity.getDocId());
        // Example: with 5 pages, index 4 fails canNext, so the page stays put, but controls are
        // still refreshed.
        if (canNext(activity, curPageIndex)) {
            ni.changePage(activity.getDocId(), curPageIndex + 1);
        }
        updateControls(activity, true);
    }

    @Override
    public void prevAction() {
        AbstractWriteActivity activity = getActivity();        
        WriteInterface ni = activity.getWriteInterface();
        int curPageIndex = ni.getCurrentPage(activity.getDocId());
        if (canPrev(activity, curPageIndex)) {
            ni.changePage(activity.getDocId(), curPageIndex - 1);
        }
        updateControls(activity, true);
    }

    @Override
    public void endAction() {
        AppCompatActivity activity = getActivity();
        WriteScribblePadHandler scribble = getScribblePadHandler();
        // The scribble session ends before the controller returns to mode 1.
        scribble.end();

        ((IEventControllerContainer) activity).getEventController()
                .changeModeForScribblePadHandler((byte) 1,
                        this);
        activity.findViewById(R.id.write_control_soft_keyboard).setEnabled(true);
    }

    @Override
    public void onPageChanged(int selectedIndex) {
        AbstractWriteActivity activity = getActivity();        
        // Uses the index passed in rather than querying the current page.
        setEnable(8, canPrev(activity, selectedIndex));
        setEnable(9, canNext(activity, selectedIndex));
    }

    public boolean canNext(AbstractWriteActivity activity, int curPageIndex) {
        // Indices are zero-based, so the last allowed index is count minus 1; with one page, index
        // 0 gives 0 < 0, which is false.
        return curPageIndex < activity.getTotalPageCount() - 1;
    }

    public boolean canPrev(AbstractWriteActivity activity, int curPageIndex) {
        return curPageIndex > 0;
    }

    private WriteScribblePadHandler getScribblePadHandler() {
        // mScribblePad is inherited, and the cast relies on createScribblePad having returned the
        // activity's WriteScribblePadHandler.
        return (WriteScribblePadHandler) mScribblePad;
    }

    @Override
    public LineStyleSetter createScribblePad() {
        return getActivity().getScribblePadHandler();
    }

    @Override
    public void shapeListChanged() {
        AbstractWriteActivity activity = getActivity();
        updateControls(activity, false);
    }

    public void updateControls(AbstractWriteActivity activity, boolean pageChanged) {
        // Each call refreshes only one group. True sets navigation buttons 8 and 9 from canPrev
        // and canNext, and false sets undo, redo, eraser and erase-all from the handler.
        if (pageChanged) {
            int curPageIndex = activity.getWriteInterface().getCurrentPage(activity.getDocId());
            setEnable(8, canPrev(activity, curPageIndex));
            setEnable(9, canNext(activity, curPageIndex));
        } else {
            WriteScribblePadHandler scribblePadHandler = getScribblePadHandler();
            setEnable(1, scribblePadHandler.canRedo(activity));
            setEnable(0, scribblePadHandler.canUndo(activity));
            setEnable(4, scribblePadHandler.canErase());
            setEnable(6, scribblePadHandler.canEraseAll());
        }
    }

    /**
     *  Update 'Detect Shape option menu' text
     */
    @Override
    public void detectShapeAction() {

        Context context = getActivity();

        WriteScribblePadHandler scribble = getScribblePadHandler();

        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        // The icon and menu text show the negated preference while the handler receives the stored
        // value. Example: a stored true gives icon and text false and setToggleDetectMode(true).
        // The preference itself is not written here.
        boolean _useDetectShapes = sharedPrefs.getBoolean("write_pref_show_detect_shapes", true);

        changeDetectShapeIcon(!_useDetectShapes);
        changeDetectShapeOptionMenuString(!_useDetectShapes);
        scribble.setToggleDetectMode(_useDetectShapes);

    }
} // end of class

package com.lordedor.androidpc.common.control.container;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.ImeFocus;
import com.lordedor.androidpc.common.control.ImeWindowSizer;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.ControlKeyboardUtil;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.IPopupListener;
import com.lordedor.androidpc.common.control.widget.KeyboardObserverLinear;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.rallario.sdk.suitelib.R;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Implements IView so the frame's control code can treat the whole dialog like a control: ids,
 * keyboard focus, mnemonics, density, resource and keyboard changes are relayed to the title, the
 * button area, the background and the body.
 */
public class Dialog implements IView {
    /**
     * Delay in milliseconds, passed to Handler.postDelayed, after which a show deferred for a
     * visible soft keyboard goes ahead even if nothing else resumed it.
     */
    private final static int KEYBOARD_HIDDEN_TIMEOUT = 1500;
    protected Context context;
    protected ISkin skin;

    /**
     * Set to this in the constructor; the drag code and the anonymous message box listeners call
     * through it, and destroy sets it to null.
     */
    protected Dialog selfObject;
    protected Frame frame;
    private IView parent;
    /**
     * View the dialog was last shown against, or the activity decor view when no anchor was given;
     * its root view is kept in rootView.
     */
    protected View anchorParent;
    /**
     * View that had focus when onTrimMemoryShowDialog(false) hid the dialog; it gets focus back
     * and is cleared when the dialog is shown again.
     */
    private View tempFocusView;

    /**
     * Content tree built in the constructor: background holds titleLayout and bodyScrollParent,
     * which wraps bodyScrollPanel; bodyScrollPanel stacks bodyParent above bottomLayout, and
     * bodyParent lays body and sideBar side by side.
     */
    protected TitleLayout titleLayout;
    protected HorizScrollPanel bodyScrollParent;
    protected LinearPanel bodyScrollPanel;
    protected LinearPanel bodyParent;
    protected IControl body;
    protected LinearPanel sideBar;
    protected BottomLayout bottomLayout;
    protected LinearPanel background;
    protected DialogType dialogType;
    /**
     * Created lazily by getNativeWidget and set to null by destroy.
     */
    private DialogImpl nativeWidget = null;
    protected DimPannel dim;

    /**
     * Checked by continueShowAtLocation: a show is dropped when the dialog manager already holds a
     * dialog with the same form id.
     */
    protected int formId = 0;
    private int id;
    private IMnemonic mnemonic;
    private IPopupListener popupListener;
    private DialogInterface.OnDismissListener userDismissListener;

    private View rootView;
    private DialogButton defaultButton;
    private IDialogListener dialogListener;
    private INotifyMessageBoxListener notifyMessageBoxListener;
    private IFrameListener frameListener;
    private ChildElements childElements;

    /**
     * Keyboard focus state; it follows window focus and touches, and setKeyboardFocus also toggles
     * the focused edit's cursor with it.
     */
    private boolean focus = false;
    /**
     * Side that Tab navigation is currently on; null until keyboard or touch focus picks a side,
     * and reset to null when touch focus is lost.
     */
    private KeyboardTarget target = null;
    /**
     * Panel receiving navigation keys, either the body or the button layout; null means no panel
     * is focused yet, and most keys then start with the body.
     */
    private IControl focusedPanel = null;
    /**
     * Set by a down event and cleared after the next update call, so the first drag step
     * re-anchors the window to top-left gravity at its real position.
     */
    private boolean firstDown = false;
    protected boolean visible = false;
    /**
     * Raw screen coordinates of the last processed pointer position; each move step measures its
     * delta from them and then replaces them.
     */
    private int downEventX;
    private int downEventY;
    private int moveEventX;
    private int moveEventY;
    private boolean draggingMode;
    private boolean modal;
    private boolean enableMove;

    /**
     * Requested button placement; the bottom strip is used only when this is true and
     * isBottomLayoutFrame reports a medium or smaller screen.
     */
    private boolean useBottomLayout;

    /**
     * Last values returned by getAbsolutePositionX and getAbsolutePositionY.
     */
    private int absolutePositionX;
    private int absolutePositionY;
    /**
     * When true, layout changes of the background do not close the frame's popups.
     */
    private boolean doNotClosePopup;

    /**
     * Margins that attachDialogControl applies to every control added to the button area.
     */
    private int sideBarLeftMargin = 0, sideBarRightMargin = 0;
    private int sideBarTopMargin = 0, sideBarBottomMargin = 0;

    /**
     * Drag ranges: screen positions and sizes of the frame root and of the dialog relative to it,
     * with the rectangles built from them. They are filled on a title press, after each update and
     * after a show, and cleared when a gesture ends.
     */
    private Point framePoint;
    private Size frameSize;
    private Point dialogPoint;
    private Size dialogSize;
    private Rect dialogRect;
    private Rect frameRect;

    /**
     * One-way flag set by the first DialogImpl.dismiss; once true, later dismiss calls do nothing
     * and showAtLocation and DialogImpl.show return early.
     */
    private boolean isDismiss = false;

    /**
     * Defaults are set before context is checked, so a Dialog built with a null context keeps its
     * flags but has no window or content tree, and every layout field stays null.
     */
    public Dialog(Context context, ISkin skin, Frame frame) {
        downEventX = 0;
        downEventY = 0;
        moveEventX = 0;
        moveEventY = 0;
        draggingMode = false;
        modal = true;
        enableMove = true;
        dialogType = DialogType.None;
        useBottomLayout = true;

        isDismiss = false;

        popupListener = null;
        this.userDismissListener = null;
        this.context = context;
        this.skin = skin;
        selfObject = this;
        this.frame = frame;

        if (context == null) {
            return;
        }
        // This first call to getNativeWidget creates the platform dialog; a window feature has to
        // be requested before setContentView below.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        if (popupListener != null) {
            popupListener.onCreatePopup();
        }
        // Needs the window that now exists: makes it focusable, sets how it reacts to the soft
        // keyboard and gives it a transparent background, so only what the skin draws is visible.
        setDefaultValue();

        titleLayout = new TitleLayout(context, skin, this);
        titleLayout.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        bodyScrollParent = new HorizScrollPanel(context, skin);
        // Left and right padding equal to the skin's dialog border thickness keep the body inside
        // that border.
        bodyScrollParent.setControlPadding(skin.getDialogBorderThickness(), 0, skin.getDialogBorderThickness(), 0);

        bodyScrollPanel = new LinearPanel(context, skin);
        bodyScrollPanel.setVert(true);
        bodyParent = new LinearPanel(context, skin);
        bodyParent.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        bodyParent.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        bodyParent.setVert(false);
        bodyScrollPanel.add(bodyParent);

        // The bottom strip is created here but hidden (GONE); assembleBody shows it when
        // isUseBottomLayout is true.
        createBottomLayout();
        bodyScrollPanel.add(bottomLayout);

        bodyScrollParent.add(bodyScrollPanel);

        background = new Background(context, skin, this);
        background.add(titleLayout);
        background.add(bodyScrollParent);
        // Turns off the platform's default focus highlight on the focusable background panel.
        background.getNativeWidget().setDefaultFocusHighlightEnabled(false);


        getNativeWidget().setContentView(background.getNativeWidget());

        background.setParentView(this);

    }

    private boolean containFrameFrameMovePoint(int x, int y) {
        if (frameRect == null) {
            return false;
        }
        if (dialogRect == null) {
            return false;
        }

        Rect movedDialogRect = new Rect(dialogRect.left + x, dialogRect.top + y, dialogRect.right + x, dialogRect.bottom + y);
        return frameRect.contains(movedDialogRect.left, movedDialogRect.top, movedDialogRect.right, movedDialogRect.bottom);
    }

    public enum DialogMoveDirection {
        MoveDirectionNone,
        MoveDirectionLeftRight,
        MoveDirectionUpDown,
        MoveDirectionAll
    }

    /**
     * Top-left corner of the background panel on screen, or null once destroy has cleared
     * background.
     */
    private Point getDialogAbsolutePoint() {
        int[] pos = new int[2];
        if (background == null) {
            return null;
        }
        background.getNativeWidget().getLocationOnScreen(pos);
        return new Point(pos[0], pos[1]);
    }

    /**
     * Uses the global visible rectangle, so a partly clipped dialog reports only its visible width
     * and height.
     */
    private Size getDialogAbsoluteSize() {
        Rect rc = new Rect();
        if (background == null) {
            return null;
        }
        background.getNativeWidget().getGlobalVisibleRect(rc);
        return new Size(rc.width(), rc.height());
    }

    /**
     * Dialog position relative to the frame root: a dialog at screen (300, 500) over a frame root
     * at (0, 80) gives (300, 420). Returns null when no frame range is cached.
     */
    private Point getDialogFramePoint() {
        Point dialogAbsolutePoint = getDialogAbsolutePoint();
        if (dialogAbsolutePoint == null || framePoint == null) {
            return null;
        }
        return new Point(dialogAbsolutePoint.getX() - framePoint.getX(), dialogAbsolutePoint.getY() - framePoint.getY());
    }

    private DialogMoveDirection getDialogMoveDirection(int offsetx, int offsety) {
        if (frameRect == null) {
            return DialogMoveDirection.MoveDirectionNone;
        }

        if (dialogRect == null) {
            return DialogMoveDirection.MoveDirectionNone;
        }

        if (containFrameFrameMovePoint(offsetx, offsety)) {
            return DialogMoveDirection.MoveDirectionAll;
        }

        Rect frameLeftRightDialogRect = new Rect(dialogRect.left + offsetx, dialogRect.top, dialogRect.right + offsetx, dialogRect.bottom);
        Rect frameUpDownDialogRect = new Rect(dialogRect.left, dialogRect.top + offsety, dialogRect.right, dialogRect.bottom + offsety);

        boolean leftRightResult = frameRect.contains(frameLeftRightDialogRect.left, frameLeftRightDialogRect.top, frameLeftRightDialogRect.right, frameLeftRightDialogRect.bottom);
        boolean upDownResult = frameRect.contains(frameUpDownDialogRect.left, frameUpDownDialogRect.top, frameUpDownDialogRect.right, frameUpDownDialogRect.bottom);

        if (leftRightResult && upDownResult) {
            return DialogMoveDirection.MoveDirectionAll;
        } else if (leftRightResult) {
            return DialogMoveDirection.MoveDirectionLeftRight;
        } else if (upDownResult) {
            return DialogMoveDirection.MoveDirectionUpDown;
        }

        return DialogMoveDirection.MoveDirectionNone;
    }

    private boolean getFocusable() {
        if (getWindow() == null) {
            return false;
        }
        return (getWindow().getAttributes().flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)) == 0x20008;
    }

    // Reads the hidden compatibility scale factors of the event; null when they are unavailable.
    private Pair<Float,Float> getScaleFactor(MotionEvent event) {
        Pair<Float,Float> scaleFactor = null;
        float x = 0.0f, y = 0.0f;
        try {
            Field f_x = event.getClass().getDeclaredField("mScaleFactorX");
            Field f_y = event.getClass().getDeclaredField("mScaleFactorY");
            f_x.setAccessible(true);
            f_y.setAccessible(true);
            x = f_x.getFloat(event);
            y = f_y.getFloat(event);

            // Values below 1 are raised to 1, so scaling never shrinks a drag step; any reflection
            // failure leaves the result null, and the move handler then uses the raw delta.
            if (x < 1.0f) {
                x = 1.0f;
            }
            if (y < 1.0f) {
                y = 1.0f;
            }

            scaleFactor = new Pair<Float, Float>(x, y);
        } catch (Exception e) {

        }
        return scaleFactor;
    }

    private int getSoftInputMode() {
        if (getWindow() == null) {
            return 0;
        }

        return getWindow().getAttributes().softInputMode;
    }

    /**
     * Walks up the parent chain and returns the last non-null ancestor above the start point; a
     * view that is itself a ViewParent is the start point, and a view with no parent, or whose
     * parent has none, yields null.
     */
    private ViewParent getViewRoot(View view) {
        if (view == null) {
            return null;
        }
        ViewParent parent;
        if (view instanceof ViewParent) {
            parent = (ViewParent) view;
        } else {
            parent = view.getParent();
        }

        ViewParent root = null;
        if (parent != null) {
            do {
                parent = parent.getParent();
                if (parent != null) {
                    root = parent;
                }
            } while (parent != null);
        }
        return root;
    }

    private Window getWindow() {
        Dialog.DialogImpl impl = getNativeWidget();
        if (impl == null) {
            return null;
        }
        return getNativeWidget().getWindow();
    }

    /**
     * Hides the soft keyboard with the frame's window token, and only when the input method
     * manager reports itself active; without a frame nothing happens.
     */
    private void hideSoftInputFromWindow() {
        if (this.frame != null) {
            InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(this.frame.getWindowToken(), 0);
            }
        }
    }

    private boolean isMultipleTouches(MotionEvent event){
        if(event.getPointerCount()>1) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Uses the background's left, top, right and bottom from layout; Rect.contains excludes the
     * right and bottom edges, so points on them count as outside.
     */
    private boolean isTouchedDialogOutside(Dialog dialog, int touchPosX, int touchPosY) {
        Rect dialogRect = new Rect(dialog.getBackgroundLayout().getLeft(), dialog.getBackgroundLayout().getTop(), dialog.getBackgroundLayout().getRight(), dialog.getBackgroundLayout().getBottom());
        return !dialogRect.contains(touchPosX, touchPosY);
    }
    private boolean isTouchedDialogTitleInside(Dialog dialog, int touchPosX, int touchPosY) {
        Rect titleRect = new Rect(dialog.getTitleLayout().getLeft(), dialog.getTitleLayout().getTop(), dialog.getTitleLayout().getRight(), dialog.getTitleLayout().getBottom());
        return titleRect.contains(touchPosX, touchPosY);
    }

    /**
     * A second pointer turns the event into a cancel, which onMoveEvent handles in its default
     * branch by ending any drag.
     */
    private boolean onInsideTouchEvent(MotionEvent event) {
        if (isMultipleTouches(event)) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }

        return onMoveEvent(event);
    }

    /**
     * Returns false only when moving is disabled; otherwise every event is consumed. Down may
     * start a drag on the title, move shifts the window while dragging, and any other action (up,
     * cancel, pointer changes) drops the cached ranges and ends the drag.
     */
    private boolean onMoveEvent(MotionEvent event) {
        if (!isEnableMove()) {
            return false;
        }

        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                onTouchDownEvent(event);
                firstDown = true;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (selfObject.getDraggingMode()) {
                    // Example: a down at raw (100, 200) followed by a move to (110, 195) gives
                    // subX 10 and subY -5, and the stored point becomes (110, 195), so the next
                    // move measures only its own step. With a scale factor of 2 the window moves
                    // by (20, -10).
                    moveEventX = (int) event.getRawX();
                    moveEventY = (int) event.getRawY();
                    int subX = moveEventX - downEventX;
                    int subY = moveEventY - downEventY;
                    // A zero delta is skipped, so no window attributes are written for a move that
                    // did not change the raw position.
                    if (subX != 0 || subY != 0) {
                        downEventX = moveEventX;
                        downEventY = moveEventY;
                        Pair<Float,Float> scaleFactor = getScaleFactor(event);
                        if (scaleFactor != null) {
                            update(Math.round(subX * scaleFactor.first), Math.round(subY * scaleFactor.second));
                        } else {
                            update(subX, subY);
                        }
                    }
                    break;
                }
                break;
            }

            default: {
                unsettingDialogUpdateRange();
                setDraggingMode(false);
                firstDown = false;
                break;
            }
        }

        return true;
    }

    /**
     * Returns true when the event was treated here as an outside touch and turned into a cancel;
     * false leaves it to the inside handling. Touches inside the background, and any touch while
     * dragging, are left to onMoveEvent.
     */
    private boolean onOutSideTouchEvent(MotionEvent event) {
        if (!isTouchedDialogOutside(this, (int) event.getX(), (int) event.getY())) {
            return false;
        }

        if (getDraggingMode()) {
            return false;
        }

        // A modal dialog swallows outside touches without passing them on.
        if (isModal()) {
            event.setAction(MotionEvent.ACTION_CANCEL);
            return true;
        }

        // A non-modal dialog gives up window focus, so the window underneath can take keyboard
        // input.
        setFocusable(false);

        Dialog dialog = null;
        if (frame != null && frame.getDialogManager() != null) {
            // Asks the frame's dialog manager for a dialog lying under the raw screen point.
            dialog = this.frame.getDialogManager().getDialog((int) event.getRawX(), (int) event.getRawY(), this);
        }

        if (dialog != null) {
            final View nativeWidget = ControlUtil.toView(dialog.background);
            if (nativeWidget != null) {
                // A copy is sent so the original can still be cancelled below. The copy is moved
                // into the other dialog's coordinates, so raw (500, 400) over a dialog at (420,
                // 300) becomes (80, 100), and it is recycled after dispatch.
                MotionEvent whole = MotionEvent.obtain(event);
                whole.setLocation(event.getRawX() - dialog.getAbsolutePositionX(), event.getRawY() - dialog.getAbsolutePositionY());
                nativeWidget.dispatchTouchEvent(whole);
                whole.recycle();
            }
        } else {
            // With no dialog underneath, the soft keyboard is closed first, through the focused
            // edit when there is one. The touch is then replayed at raw screen coordinates through
            // the activity window's callback.
            Edit edit = getFocusedEdit();
            if (edit != null) {
                edit.hideKeypad(edit.getViewContext(), edit);
            } else if (frame.isViewerMode() && !isModal()) {
                hideSoftInputFromWindow();
            }

            MotionEvent whole = MotionEvent.obtain(event);
            whole.setLocation(event.getRawX(), event.getRawY());
            ((Activity) context).getWindow().getCallback().dispatchTouchEvent(whole);
            whole.recycle();
        }


        // Refreshes the body and the button area after focus has moved away, then cancels the
        // original event so this dialog's views ignore it.
        updateView(UpdaterFlag.All.ordinal());
        event.setAction(MotionEvent.ACTION_CANCEL);
        return true;
    }

    /**
     * Any down inside the background makes the window focusable again; only a down on the title
     * records the start point, enters drag mode and caches the frame and dialog ranges that update
     * relies on.
     */
    private void onTouchDownEvent(MotionEvent event) {
        if (!isTouchedDialogOutside(selfObject, (int) event.getX(), (int) event.getY())) {
            selfObject.setFocusable(true);
        }
        if (!isTouchedDialogTitleInside(selfObject, (int) event.getX(), (int) event.getY())) {
            return;
        }

        downEventX = (int) event.getRawX();
        downEventY = (int) event.getRawY();
        setDraggingMode(true);
        settingDialogUpdateRange();
    }

    private void requestWindowFeature(int flag) {
        Dialog.DialogImpl impl = getNativeWidget();
        if (impl == null) {
            return;
        }
        getNativeWidget().requestWindowFeature(flag);
    }

    /**
     * From API level 36 ImeWindowSizer handles resizing for the keyboard; earlier levels rely on
     * SOFT_INPUT_ADJUST_RESIZE being ORed into the window's soft input mode.
     */
    private void setDefaultValue() {
        setFocusable(true);
        if (Build.VERSION.SDK_INT >= 36) {
            ImeWindowSizer.attach(getNativeWidget());
        } else {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (getWindow() == null) {
            return;
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Both flags switch together, and only when they are not already in the requested state. The
     * masked flags are compared with the value that has both set: true clears them only when both
     * are set, and false sets both when either one is missing.
     */
    private void setFocusable(boolean focusable) {
        WindowManager.LayoutParams lp = null;
        if (getWindow() != null) {
            lp = getWindow().getAttributes();
        } else {
            return;
        }
        if (focusable) {
            if ((lp.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)) == 0x20008) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        } else if ((lp.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)) != 0x20008) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * The frame range must be filled first, since the dialog range is computed relative to
     * framePoint.
     */
    private void settingDialogUpdateRange() {
        updateFrameRange();
        updateDialogRange();
    }

    /**
     * Does the actual show after continueShowAtLocation has registered the dialog. Skin setup,
     * gravity and view updates happen before the platform show; edit focus, IME sizing, keyboard
     * focus and position caching happen after it, once the window exists.
     */
    private void showAtLocationInternal(View parent, int gravity, int x, int y) {
        if (context == null) {
            return;
        }
        initDraw();
        anchorParent = parent;
        if (anchorParent != null) {
            rootView = anchorParent.getRootView();
        }

        // Non-modal dialogs do not dim the activity behind them.
        if (!isModal() && getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        getWindow().setGravity(gravity);

        updateView(UpdaterFlag.All.ordinal());

        getNativeWidget().show();

        if (getFocusedEdit() != null) {
            ImeFocus.focusAndShow(getFocusedEdit(), 10L);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            ImeWindowSizer.reapplyNow(getNativeWidget());
        }

        visible = true;

        setKeyboardFocus(true);
        updateAbsolutePosition();
        // The user dismiss listener is attached on every show and replaces any listener the
        // platform dialog had.
        getNativeWidget().setOnDismissListener(userDismissListener);
    }

    /**
     * Drops all cached drag ranges when a gesture ends; a title press, update and
     * showAtLocationInternal fill them again.
     */
    private void unsettingDialogUpdateRange() {
        framePoint = null;
        frameSize = null;
        dialogPoint = null;
        dialogSize = null;
        dialogRect = null;
        frameRect = null;
    }

    private void updateAbsolutePosition() {
        updateFrameRange();
        updateDialogRange();
    }

    /**
     * Each step stops at the first missing value and leaves the later fields null. dialogRect
     * spans the frame-relative point plus the visible size: point (300, 420) and size 400 by 250
     * give (300, 420, 700, 670).
     */
    private void updateDialogRange() {
        dialogPoint = null;
        dialogSize = null;
        dialogRect = null;
        dialogPoint = getDialogFramePoint();
        if (dialogPoint == null) {
            return;
        }
        dialogSize = getDialogAbsoluteSize();
        if (dialogSize == null) {
            return;
        }
        dialogRect = new Rect(dialogPoint.getX(), dialogPoint.getY(), dialogPoint.getX() + dialogSize.getWidth(), dialogPoint.getY() + dialogSize.getHeight());
    }

    /**
     * The frame range is cleared first, so a missing frame, root point or size leaves frameRect
     * null.
     */
    private void updateFrameRange() {
        framePoint = null;
        frameSize = null;
        frameRect = null;
        if (frame == null) {
            return;
        }
        framePoint = frame.getFrameRootViewAbsolutePoint();
        if (framePoint == null) {
            return;
        }

        // On Android 15 and later the top of the dialog window's visible display frame is added to
        // the frame's Y: a frame root at y 0 and a visible top of 72 give y 72.
        if (SystemBarUtils.INSTANCE.isAndroid15OrLater() ) {
            View decorView = getWindow().getDecorView();
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            framePoint.setY(framePoint.getY() + visible.top);
        }

        frameSize = frame.getFrameAbsoluteSize();
        if (frameSize == null) {
            return;
        }
        frameRect = new Rect(framePoint.getX(), framePoint.getY(), frameSize.getWidth(), frameSize.getHeight());
    }

    /**
     * Replaces any earlier body (removed by its view id) and side bar with the given ones and
     * parents both to this dialog. It then shows exactly one button area: the bottom strip when
     * isUseBottomLayout is true, the side bar otherwise. Both arguments must be non-null because
     * both are dereferenced.
     */
    public void assembleBody(IControl body, LinearPanel sideBar) {
        if (this.body != null) {
            bodyParent.removeFromId(this.body.getViewId());
        }

        this.body = body;
        bodyParent.add(body);
        this.body.setParentView(this);

        if (this.sideBar != null) {
            bodyParent.remove(this.sideBar);
        }

        this.sideBar = sideBar;
        bodyParent.add(sideBar);
        this.sideBar.setParentView(this);

        if (this.isUseBottomLayout()) {
            this.getBottomLayout().setControlVisible(View.VISIBLE);
            this.getSideBar().setControlVisible(View.GONE);
        } else {
            this.getSideBar().setControlVisible(View.VISIBLE);
            this.getBottomLayout().setControlVisible(View.GONE);
        }
    }

    /**
     * Keeps the control's current width and height.
     */
    public void attachDialogControl(IControl ctrl) {
        attachDialogControl(ctrl, ctrl.getControlWidth(), ctrl.getControlHeight());
    }

    /**
     * The title is always refreshed; the other parts only when no pending ChildElements exist, and
     * createChildElements clears that field once the children are built.
     */
    @Override
    public void changeResource() {
        if (titleLayout != null) {
            titleLayout.changeResource();
        }

        if (childElements == null) {
            if (sideBar != null) {
                sideBar.changeResource();
            }
            if (bottomLayout != null) {
                bottomLayout.changeResource();
            }
            if (background != null) {
                background.changeResource();
            }
            if (body != null) {
                body.changeResource();
            }
        }
    }

    /**
     * Resumes a show deferred by showAtLocation. The stored request is cleared before the show, so
     * if both the keyboard-hidden path and the timeout call this, only the first call shows the
     * dialog; with nothing pending it does nothing.
     */
    public void continueShowAtLocation() {
        if (continueShowAtLocationInfo != null) {
            ContinueShowAtLocationInfo localInfo = continueShowAtLocationInfo;
            continueShowAtLocationInfo = null;
            continueShowAtLocation(localInfo.getParent(), localInfo.getGravity(), localInfo.getX(), localInfo.getY());
            localInfo.destory();
        }
    }

    /**
     * Builds the bottom strip only once: full width, wrap-content height, centred, with the skin's
     * button-area padding, and hidden until assembleBody decides the layout. The pooled Rect goes
     * back to the pool after its values are copied.
     */
    public void createBottomLayout() {
        if (bottomLayout == null) {
            bottomLayout = new BottomLayout(context, skin, this);
            bottomLayout.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            bottomLayout.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomLayout.setHorizAlignChildren(Gravity.CENTER_HORIZONTAL);
            bottomLayout.setVert(false);
            bottomLayout.setParentView(this);
            Rect padding = RectObjectPool.getRect(skin.getDialogButtonAreaPadding(true));
            bottomLayout.setControlPadding(padding.left, padding.top, padding.right, padding.bottom);
            bottomLayout.setControlVisible(View.GONE);
            RectObjectPool.releaseRect(padding);
        }
    }

    /**
     * Builds pending children through the frame listener only when both exist, then clears
     * childElements, so later calls do nothing.
     */
    @Override
    public void createChildElements() {
        if (getChildElements() != null && getFrameListener() != null) {
            getFrameListener().createChild(this);
            childElements = null;
        }
    }

    /**
     * For a Tab dialog the top padding grows by the tab select button height minus the dialog
     * button top margin and the tab border size: 48 - 8 - 2 adds 38 pixels.
     */
    public LinearPanel createSideBarLayout() {
        LinearPanel sideBar = new LinearPanel(context, skin);
        sideBar.setVert(true);
        Rect padding = RectObjectPool.getRect(skin.getDialogButtonAreaPadding(false));
        if (getDialogType() == DialogType.Tab) {
            padding.top += (skin.getTabSelectButtonMinSize().getHeight() - skin.getDialogButtonMarginTop() - skin.getTabBorderSize());
        }
        sideBar.setControlPadding(padding.left, padding.top, padding.right, padding.bottom);
        RectObjectPool.releaseRect(padding);
        return sideBar;
    }

    /**
     * Children are first detached from their containers. The platform dialog is then dismissed
     * while it still holds its back reference, and every part and listener is destroyed and
     * released. Afterwards showAtLocation does nothing, because frame and context are null.
     */
    @Override
    public void destroy() {
        DebugLog.d("Control", "Dialog::destroy call !!!");
        if (bodyScrollParent != null) {
            bodyScrollParent.detach(bodyScrollPanel);
        }

        if (bodyScrollPanel != null) {
            bodyScrollPanel.detach(bodyParent);
            bodyScrollPanel.detach(bottomLayout);
        }

        if (background != null) {
            background.detach(titleLayout);
        }

        if (bodyParent != null) {
            bodyParent.detach(body);
            bodyParent.detach(sideBar);
        }

        // dismiss must come before nativeWidget.destroy, because DialogImpl.dismiss does nothing
        // once its dialog reference is cleared; isDismiss makes it a no-op if the dialog was
        // already dismissed.
        if (nativeWidget != null) {
            dismiss();
            nativeWidget.destroy();
            nativeWidget = null;
        }

        unsettingDialogUpdateRange();
        parent = null;
        context = null;
        skin = null;
        frame = null;

        anchorParent = null;
        tempFocusView = null;
        if (bodyScrollParent != null) {
            bodyScrollParent.destroy();
            bodyScrollParent = null;
        }
        if (bodyScrollPanel != null) {
            bodyScrollPanel.destroy();
            bodyScrollPanel = null;
        }
        if (dim != null) {
            dim.destroy();
            dim = null;
        }
        if (background != null) {
            background.destroy();
            background = null;
        }
        if (titleLayout != null) {
            titleLayout.destroy();
            titleLayout = null;
        }
        if (bodyParent != null) {
            bodyParent.destroy();
            bodyParent = null;
        }

        if (body != null) {
            body.destroy();
            body = null;
        }

        dialogType = null;
        if (sideBar != null) {
            sideBar.destroy();
            sideBar = null;
        }

        if (bottomLayout != null) {
            bottomLayout.destroy();
            bottomLayout = null;
        }

        if (defaultButton != null) {
            defaultButton.destroy();
            defaultButton = null;
        }

        rootView = null;
        frameListener = null;
        dialogListener = null;
        notifyMessageBoxListener = null;
        popupListener = null;
        userDismissListener = null;
        if (childElements != null) {
            childElements.destroy();
            childElements = null;
        }
        if (mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }
        target = null;

        focusedPanel = null;
        framePoint = null;
        frameSize = null;
        dialogPoint = null;
        dialogSize = null;
        dialogRect = null;
        frameRect = null;

        continueShowAtLocationInfo = null;
        selfObject = null;
    }

    /**
     * Goes through DialogImpl.dismiss, which runs the close listener, the cleanup and the dialog
     * manager bookkeeping only the first time.
     */
    public void dismiss() {
        Dialog.DialogImpl impl = getNativeWidget();
        if (impl == null) {
            return;
        }
        getNativeWidget().dismiss();
    }

    @Override
    public void doMnemonic() {
    }

    /**
     * Returns this for its own id. Otherwise pending children are built first, then the active
     * button area (bottom strip or side bar), the background and the body are searched in that
     * order, and the first match wins.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends IView> T findById(int clickedId) {
        IView ret;
        if (getViewId() == clickedId) {
            return (T) this;
        }
        createChildElements();


        if (this.isUseBottomLayout()) {
            if (this.bottomLayout != null) {
                if ((ret = this.bottomLayout.findById(clickedId)) != null) {
                    return (T) ret;
                }
            }
        } else {
            if (this.sideBar != null) {
                if ((ret = this.sideBar.findById(clickedId)) != null) {
                    return (T) ret;
                }
            }
        }

        if (this.background != null) {
            if ((ret = this.background.findById(clickedId)) != null) {
                return (T) ret;
            }
        }

        if (this.body != null) {
            if ((ret = this.body.findById(clickedId)) != null) {
                return (T) ret;
            }
        }
        return null;
    }

    /**
     * Reads the background's current screen X, caches it in absolutePositionX and returns it;
     * returns 0 when the background is gone.
     */
    public int getAbsolutePositionX() {
        if (getDialogAbsolutePoint() == null) {
            return 0;
        }
        absolutePositionX = getDialogAbsolutePoint().getX();
        return absolutePositionX;
    }

    public int getAbsolutePositionY() {
        if (getDialogAbsolutePoint() == null) {
            return 0;
        }
        absolutePositionY = getDialogAbsolutePoint().getY();
        return absolutePositionY;
    }

    public LinearPanel getBackgroundLayout() {
        return background;
    }

    public IControl getBody() {
        return body;
    }

    public LinearPanel getBodyParent() {
        return bodyParent;
    }

    /**
     * Builds the strip on demand, so before destroy the result is not null.
     */
    public LinearPanel getBottomLayout() {
        if (bottomLayout == null) {
            createBottomLayout();
        }
        return bottomLayout;
    }

    @Override
    public ChildElements getChildElements() {
        return childElements;
    }

    public LinearPanel getContentView() {
        return background;
    }

    public DialogButton getDefaultButton() {
        return defaultButton;
    }

    /**
     * Button area used by keyboard navigation and by attachDialogControl: the bottom strip or the
     * side bar, chosen by isUseBottomLayout.
     */
    public LinearPanel getDialogButtonLayout() {
        if (isUseBottomLayout()) {
            return getBottomLayout();
        } else {
            return getSideBar();
        }
    }

    public IDialogListener getDialogListener() {
        return dialogListener;
    }

    public DialogType getDialogType() {
        return dialogType;
    }

    public boolean getDraggingMode() {
        return draggingMode;
    }

    /**
     * Returns an Edit only when a panel has keyboard focus and the last focused view found by
     * ControlKeyboardUtil is an Edit; any other view gives null.
     */
    public Edit getFocusedEdit() {
        if (getFocusedView() == null) {
            return null;
        }
        IView view = ControlKeyboardUtil.getLastFocusedView(this);
        if (view != null && view instanceof Edit) {
            return (Edit) view;
        }
        return null;
    }

    @Override
    public IView getFocusedView() {
        return focusedPanel;
    }

    public int getFormId() {
        return formId;
    }

    public Frame getFrame() {
        return frame;
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    /**
     * Adds this dialog's own mnemonic first, then the side bar's, then the bottom strip's only
     * while it is the active button area, then the body's. The side bar is included even when the
     * bottom strip is in use.
     */
    @Override
    public void getMnemonicList(List<IMnemonic> mnemonics) {
        if (mnemonic != null) {
            mnemonics.add(mnemonic);
        }


        if (sideBar != null) {
            sideBar.getMnemonicList(mnemonics);
        }

        if (isUseBottomLayout()) {
            if (bottomLayout != null) {
                bottomLayout.getMnemonicList(mnemonics);
            }
        }

        if (body != null) {
            body.getMnemonicList(mnemonics);
        }
    }

    /**
     * Creates the platform dialog on first use with the view context; later calls return the same
     * instance until destroy clears it.
     */
    public DialogImpl getNativeWidget() {
        if (nativeWidget == null) {
            nativeWidget = new Dialog.DialogImpl(getViewContext(), this);
        }
        return nativeWidget;
    }

    public INotifyMessageBoxListener getNotifyMessageBoxListener() {
        return notifyMessageBoxListener;
    }

    @Override
    public IView getParentView() {
        return parent;
    }

    public IPopupListener getPopupListener() {
        return popupListener;
    }

    public View getRootView() {
        return rootView;
    }

    public LinearPanel getSideBar() {
        return sideBar;
    }

    @Override
    public ISkin getSkin() {
        return skin;
    }

    public String getTitle() {
        if (titleLayout != null) {
            return titleLayout.getTitle();
        }
        return null;
    }

    public LinearPanel getTitleLayout() {
        return titleLayout;
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public int getViewId() {
        return id;
    }

    /**
     * True only while the platform dialog is showing and the visible flag is set.
     */
    public boolean getVisible() {
        if (!isShowing()) {
            return false;
        }
        return visible;
    }

    public boolean hasBlockingOption() {
        return false;
    }

    /**
     * A null or empty caption counts as no title.
     */
    public boolean hasTitle() {
        return !(getTitle() == null || getTitle().length() == 0);
    }

    public void initDraw() {
        skin.initDrawDialog(this);
    }

    @Override
    public void invalidateView() {
        titleLayout.invalidateView();
        background.invalidateView();
        getBottomLayout().invalidateView();
    }

    /**
     * True for the Medium, Small and XSmall screen kinds that DisplayUtil reports for the context;
     * every other kind uses the side bar.
     */
    public boolean isBottomLayoutFrame() {

        Attribute.FrameSize kind = DisplayUtil.getDeviceScreenKind(context);
        return kind == Attribute.FrameSize.Medium || kind == Attribute.FrameSize.Small || kind == Attribute.FrameSize.XSmall;
    }

    public boolean isEnableMove() {
        return enableMove;
    }

    public boolean isMessageBox() {
        return false;
    }

    public boolean isModal() {
        return modal;
    }

    public boolean isShowing() {
        Dialog.DialogImpl impl = getNativeWidget();
        if (impl == null) {
            return false;
        }
        return getNativeWidget().isShowing();
    }

    public boolean isSkipHiddendKeypad() {
        return false;
    }

    /**
     * Both conditions are needed: setUseBottomLayout(true) on a larger screen still gives false.
     */
    public boolean isUseBottomLayout() {
        return useBottomLayout ? isBottomLayoutFrame() : false;
    }

    /**
     * Returns this when the dialog or one of its panels handled the key and null when not, so
     * callers can pass unhandled keys on. While an Edit has focus, every key except the Tab family
     * and Enter in a single-line edit returns null at once and stays with the edit.
     */
    @Override
    public Object keyboardProc(KeyType key) {
        Edit edit = getFocusedEdit();
        if (edit != null && (key != KeyType.Tab && key != KeyType.CtrlTab && key != KeyType.CtrlShiftTab && key != KeyType.ShiftTab)) {
            switch (key) {
                case Enter: {
                    if (edit.getMultiline()) {
                        return null;
                    }
                    break;
                }

                default: {
                    return null;
                }
            }
        }

        Object ret = null;
        switch (key) {
            // Init resets the focused panel, removes its keyboard focus and leaves the dialog with
            // no focused panel.
            case Init: {
                if (focusedPanel != null) {
                    focusedPanel.keyboardProc(key);
                    focusedPanel.setKeyboardFocus(false);
                    focusedPanel = null;
                }
                break;
            }

            // Arrow keys go to the focused panel, and the body becomes that panel when none is
            // focused yet.
            case Up: {
                if (focusedPanel == null) {
                    focusedPanel = getBody();
                }
                ret = focusedPanel.keyboardProc(key);
                break;
            }

            case Down: {
                if (focusedPanel == null) {
                    focusedPanel = getBody();
                }
                ret = focusedPanel.keyboardProc(key);
                break;
            }

            case Left: {
                if (focusedPanel == null) {
                    focusedPanel = getBody();
                }
                ret = focusedPanel.keyboardProc(key);
                break;
            }

            case Right: {
                if (focusedPanel == null) {
                    focusedPanel = getBody();
                }
                ret = focusedPanel.keyboardProc(key);
                break;
            }

            // Tab and Shift+Tab switch between body and button area. With no focused panel, the
            // side opposite to target is entered; otherwise the panel moves focus within itself,
            // and when it returns null at its end the other side takes over. For example, target
            // Body with no further body control makes the button layout focused and target
            // SideBar.
            case Tab:
            case ShiftTab: {
                if (focusedPanel == null) {
                    if (target == KeyboardTarget.Body) {
                        focusedPanel = getDialogButtonLayout();
                        target = KeyboardTarget.SideBar;
                    } else {
                        focusedPanel = getBody();
                        target = KeyboardTarget.Body;
                    }
                    focusedPanel.keyboardProc(key);
                } else if (focusedPanel.keyboardProc(key) == null) {
                    if (target == KeyboardTarget.Body) {
                        focusedPanel = getDialogButtonLayout();
                        target = KeyboardTarget.SideBar;
                    } else {
                        focusedPanel = getBody();
                        target = KeyboardTarget.Body;
                    }
                    focusedPanel.keyboardProc(key);
                }
                // The focused panel becomes the result, so a Tab press with a focused panel counts
                // as handled.
                ret = focusedPanel;
                break;
            }

            // Ctrl+Tab variants are offered to the body first even while the button area is
            // focused, and reach the focused panel only when the body does not handle them.
            case CtrlTab:
            case CtrlShiftTab: {
                if (focusedPanel == null) {
                    focusedPanel = getBody();
                } else if (focusedPanel == getDialogButtonLayout()) {
                    ret = getBody().keyboardProc(key);
                }
                if (ret == null) {
                    ret = focusedPanel.keyboardProc(key);
                }
                break;
            }

            // Enter goes to the focused panel first; when unhandled, a default button that is
            // enabled and visible is clicked and the key counts as handled.
            case Enter: {
                if (focusedPanel == null) {
                    focusedPanel = getBody();
                }
                ret = focusedPanel.keyboardProc(key);
                if (ret == null && getDefaultButton() != null) {
                    if (getDefaultButton().getControlEnabled() && getDefaultButton().getControlVisible() == View.VISIBLE) {
                        getDefaultButton().performClick();
                        ret = this;
                    }
                }
                break;
            }
            // Esc lets the focused panel handle it first; when the panel does not, or no panel is
            // focused, the panel is reset with Init and the dialog is dismissed.
            case Esc: {
                if (focusedPanel != null) {
                    ret = focusedPanel.keyboardProc(key);
                    if (ret == null) {
                        focusedPanel.keyboardProc(KeyType.Init);
                        focusedPanel = null;
                        dismiss();
                        ret = this;
                    }
                } else {
                    dismiss();
                    ret = this;
                }
                break;
            }
            // Space, F10, digits, dot, backspace, plus and minus go straight to the focused panel,
            // with the body as the default.
            case Space:
            case F10:
            case Num0:
            case Num1:
            case Num2:
            case Num3:
            case Num4:
            case Num5:
            case Num6:
            case Num7:
            case Num8:
            case Num9:
            case Dot:
            case Backspace:
            case Plus:
            case Minus: {
                if (focusedPanel == null) {
                    focusedPanel = getBody();
                }
                ret = focusedPanel.keyboardProc(key);
                break;
            }

            // Any other key is left unhandled by the dialog.
            default: {
                return null;
            }
        }

        // Any handled result is replaced by this dialog, so callers only ever see this or null.
        if (ret != null) {
            ret = this;
        }
        return ret;
    }

    /**
     * Relayed to the button areas, background and body only while no pending ChildElements exist;
     * the title is not told.
     */
    @Override
    public void onChangeBTKeyboard(boolean isEnableBTKeyboard) {
        if (childElements == null) {
            if (sideBar != null) {
                sideBar.onChangeBTKeyboard(isEnableBTKeyboard);
            }
            if (bottomLayout != null) {
                bottomLayout.onChangeBTKeyboard(isEnableBTKeyboard);
            }
            if (background != null) {
                background.onChangeBTKeyboard(isEnableBTKeyboard);
            }
            if (body != null) {
                body.onChangeBTKeyboard(isEnableBTKeyboard);
            }
        }
    }

    /**
     * The title always adapts; the other parts only when no pending ChildElements exist.
     */
    @Override
    public void onChangedDensity() {
        if (titleLayout != null) {
            titleLayout.onChangedDensity();
        }

        if (childElements == null) {
            if (sideBar != null) {
                sideBar.onChangedDensity();
            }
            if (bottomLayout != null) {
                bottomLayout.onChangedDensity();
            }
            if (background != null) {
                background.onChangedDensity();
            }
            if (body != null) {
                body.onChangedDensity();
            }
        }
    }

    /**
     * false hides a showing dialog after remembering its focused view. true shows it again only
     * when the decor view is GONE, the state Dialog.hide leaves it in, and gives that view its
     * focus back before the show.
     */
    public void onTrimMemoryShowDialog(boolean isShowDialog) {
        DebugLog.d("Dialog", "Dialog.onTrimMemoryShowDialog : " + isShowDialog);
        if (!isShowDialog) {
            if (isShowing()) {
                tempFocusView = getNativeWidget().getCurrentFocus();
                getNativeWidget().hide();
            }
        } else {
            if (getNativeWidget().getWindow() != null && getNativeWidget().getWindow().getDecorView().getVisibility() == View.GONE) {
                if (tempFocusView != null) {
                    tempFocusView.requestFocus();
                    tempFocusView = null;
                }
                getNativeWidget().show();
            }
        }
    }

    /**
     * The content parts are told first, then the dialog itself is hidden.
     */
    @Override
    public void onTrimMemoryUiHidden() {
        if (childElements == null) {
            if (sideBar != null) {
                sideBar.onTrimMemoryUiHidden();
            }
            if (bottomLayout != null) {
                bottomLayout.onTrimMemoryUiHidden();
            }
            if (background != null) {
                background.onTrimMemoryUiHidden();
            }
            if (body != null) {
                body.onTrimMemoryUiHidden();
            }
        }
        onTrimMemoryShowDialog(false);
    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    public void resetDialogHeight() {
        bodyParent.getNativeWidget().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bodyParent.getNativeWidget().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setBlockingOption(boolean block) {
        return;
    }

    /**
     * Uses a new side bar built for the current dialog type, so setDialogType must be called
     * before setBody for the Tab padding to apply.
     */
    public void setBody(IControl body) {
        assembleBody(body, createSideBarLayout());
    }

    /**
     * A count of zero or less is ignored, and any earlier value is kept.
     */
    @Override
    public void setChildElements(ChildElements children) {
        if (children.getCount() <= 0) {
            return;
        }
        childElements = children;
    }

    public void setCloseButtonPadding(int left, int top, int right, int bottom) {
        if (titleLayout != null) {
            titleLayout.setCloseButtonPadding(left, top, right, bottom);
        }
    }

    /**
     * Button that keyboardProc clicks on an unhandled Enter.
     */
    public void setDefaultButton(DialogButton defaultButton) {
        this.defaultButton = defaultButton;
    }

    public void setDialogListener(IDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setDialogType(DialogType dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * true keeps the frame's popups open when the background is laid out again.
     */
    public void setDoNotClosePopup(boolean doClose) {
        this.doNotClosePopup = doClose;
    }

    public void setDraggingMode(boolean mode) {
        draggingMode = mode;
    }

    /**
     * Redraws only when the value changes; while false, onMoveEvent ignores every touch inside the
     * dialog.
     */
    public void setEnableMove(boolean enableMove) {
        boolean notEqual = this.enableMove != enableMove;
        this.enableMove = enableMove;

        if (notEqual) {
            invalidateView();
        }
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    /**
     * Has an effect only while no listener is set. It is then passed to the title, the scroll
     * panels, the body parent and the background, but not to the body or the button areas.
     */
    public void setFrameListener(IFrameListener frameListener) {
        if (this.frameListener == null) {
            this.frameListener = frameListener;
            if (this.titleLayout != null) {
                this.titleLayout.setFrameListener(frameListener);
            }

            if (this.bodyScrollParent != null) {
                this.bodyScrollParent.setFrameListener(frameListener);
            }
            if (this.bodyScrollPanel != null) {
                this.bodyScrollPanel.setFrameListener(frameListener);
            }
            if (this.bodyParent != null) {
                this.bodyParent.setFrameListener(frameListener);
            }
            if (this.background != null) {
                this.background.setFrameListener(frameListener);
            }
        }
    }

    /**
     * Needs a frame, because it is dereferenced. Gaining focus calls setUnFocusedDialog(this) on
     * the dialog manager; in both directions the focused edit's cursor follows the flag, and the
     * title, background and bottom strip are redrawn.
     */
    @Override
    public void setKeyboardFocus(boolean val) {
        focus = val;
        TextView edit = getFocusedEdit();
        if (focus) {
            if (frame.getDialogManager() != null) {
                frame.getDialogManager().setUnFocusedDialog(this);
            }
        }
        if (edit != null) {
            edit.setCursorVisible(val);
        }
        invalidateView();
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    /**
     * The field is stored before the window check, so without a window only the field changes.
     * Non-modal sets FLAG_WATCH_OUTSIDE_TOUCH and FLAG_NOT_TOUCH_MODAL and drops the dim; modal
     * clears both only when both are set, and restores the dim.
     */
    public void setModal(boolean modal) {
        this.modal = modal;
        WindowManager.LayoutParams lp = null;
        if (getWindow() != null) {
            lp = getWindow().getAttributes();
        } else {
            return;
        }
        if (!this.modal) {
            if ((lp.flags & (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) != 0x40020) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        } else if ((lp.flags & (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0x40020) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * ORs SOFT_INPUT_STATE_ALWAYS_VISIBLE into the window mode; showAtLocation then shows the
     * dialog without waiting for the keyboard to hide.
     */
    public void setNeedSoftInput() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Sends a message box builder's callbacks to notifyMessageBoxListener, with this dialog rather
     * than the message box as the source. The listener is read when each callback fires, so it may
     * be set before or after this call; a null builder is ignored.
     */
    public void setNotifyMessageBox(final MessageBox.Builder builder) {
        if (builder == null) {
            return;
        }

        builder.setMessageBoxListener(new IDialogListener() {

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {

                if (null != notifyMessageBoxListener) {
                    notifyMessageBoxListener.onButtonClick(selfObject, null, MessageBox.MessageBoxButtonType.IgnoreType);
                }

                return false;

            }

            @Override
            public void onCloseDialog(Dialog dialog) {

                if (null != notifyMessageBoxListener) {
                    notifyMessageBoxListener.onClose(selfObject);
                }

            }

        });
        builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

            @Override
            public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
                if (null != notifyMessageBoxListener) {
                    notifyMessageBoxListener.onButtonClick(selfObject, button, buttonType);
                }

            }

        });

    }

    public void setNotifyMessageBoxListener(INotifyMessageBoxListener listener) {
        notifyMessageBoxListener = listener;

    }

    @Override
    public void setParentView(IView parent) {
        this.parent = parent;
    }

    public void setPopupListener(IPopupListener listener) {
        popupListener = listener;
    }

    public void setSideBarMargins(int left, int top, int right, int bottom) {
        sideBarLeftMargin = left;
        sideBarRightMargin = right;
        sideBarTopMargin = top;
        sideBarBottomMargin = bottom;
    }

    /**
     * The mode is ORed into the current one, so this call can add bits but never remove them.
     */
    public void setSoftInputMode(int mode) {
        if (getWindow() == null) {
            return;
        }
        int flags = getWindow().getAttributes().softInputMode;
        getWindow().setSoftInputMode(flags | mode);
    }

    public void setTitle(String title) {
        if (titleLayout != null) {
            titleLayout.setTitle(title);
        }
    }

    public void setTitleById(int id) {
        if (titleLayout != null) {
            titleLayout.setTitleById(id);
        }
    }

    public void setUseBottomLayout(boolean use) {
        useBottomLayout = use;
    }

    public void setUserDismissListener(DialogInterface.OnDismissListener listener) {
        userDismissListener = listener;
    }

    @Override
    public void setViewId(int id) {
        this.id = id;
    }

    /**
     * Does nothing when the showing state or the visible flag already matches the request.
     * Otherwise it shows or hides the platform dialog directly, without the dialog manager
     * registration that showAtLocation performs.
     */
    public void setVisible(boolean flag) {
        if (isShowing() == flag) {
            return;
        }

        if (visible == flag) {
            return;
        }

        Dialog.DialogImpl impl = getNativeWidget();
        if (impl == null) {
            return;
        }

        if (flag) {
            impl.show();
            visible = true;
        } else {
            impl.hide();
            visible = false;
        }
    }

    /**
     * Centres the dialog over the given view with no offset.
     */
    public void show(View anchorParent) {
        showAtLocation(anchorParent, Gravity.CENTER, 0, 0);
    }

    public void showAtLocation(Frame parent, int gravity, int x, int y) {
        this.showAtLocation(parent.getNativeWidget(), gravity, x, y);
    }

    /**
     * A touch that gives focus first passes it to the parent. It then makes the touched button
     * area, or otherwise the body, the focused panel and takes touch focus from the other side.
     * Losing focus passes false to the focused panel and clears both focusedPanel and target.
     */
    @Override
    public void touchedKeyboardFocus(IView view, boolean val) {
        if (val) {
            if (parent != null) {
                parent.touchedKeyboardFocus(this, true);
            }
            if (view == getDialogButtonLayout()) {
                focusedPanel = getDialogButtonLayout();
                target = KeyboardTarget.SideBar;
                getBody().touchedKeyboardFocus(null, false);
            } else {
                focusedPanel = getBody();
                target = KeyboardTarget.Body;
                getDialogButtonLayout().touchedKeyboardFocus(null, false);
            }
            if (focusedPanel == null) {
                focusedPanel = getBody();
                target = KeyboardTarget.Body;
            }
        } else {
            if (focusedPanel != null) {
                focusedPanel.touchedKeyboardFocus(this, false);
                focusedPanel = null;
                target = null;
            }
        }
    }

    /**
     * Moves the window by the given delta in layout coordinates. With top-left gravity and no new
     * press, the delta is added to x and y. The first step after a press, or any step under other
     * gravity, switches to top-left at the dialog's frame-relative point plus the delta: point
     * (40, 60) and delta (20, -10) give x 60 and y 50.
     */
    public void update(int x, int y) {

        DebugLog.d("Dialog", getClass().getSimpleName() + ".update(" + x + ", " + y + ")");
        if (getWindow() == null) {
            return;
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (lp == null) {
            return;
        }

        if (lp.gravity == (Gravity.TOP | Gravity.LEFT) && !firstDown) {
            lp.x += x;
            lp.y += y;
        } else if (getDialogFramePoint() == null) {
            lp.x += x;
            lp.y += y;
        } else {
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.x = getDialogFramePoint().getX() + x;
            lp.y = getDialogFramePoint().getY() + y;
        }


        getWindow().setAttributes(lp);

        // Refreshes the cached ranges, so the next step starts from the new position.
        updateAbsolutePosition();
        firstDown = false;

        DebugLog.d("Dialog", getClass().getSimpleName() + " position(" + lp.x + ", " + lp.y + ")");
    }

    /**
     * Passes the flag only to the body and the active button area; the title and background are
     * not updated.
     */
    @Override
    public void updateView(int flag) {
        if (this.body != null) {
            this.body.updateView(flag);
        }

        if (this.isUseBottomLayout()) {
            if (this.bottomLayout != null) {
                this.bottomLayout.updateView(flag);
            }
        } else {
            if (this.sideBar != null) {
                this.sideBar.updateView(flag);
            }
        }
    }

    /**
     * Applies the size and the side bar margins and passes the frame listener to buttons. The
     * bottom strip inserts at index 0, so attaching A then B gives B, A, while the side bar
     * appends in call order. Dialog buttons placed at the bottom are first resized for that
     * position.
     */
    public void attachDialogControl(IControl ctrl, int Width, int Height) {
        ctrl.setControlWidth(Width);
        ctrl.setControlHeight(Height);
        ctrl.setControlMargin(sideBarLeftMargin, sideBarTopMargin, sideBarRightMargin, sideBarBottomMargin);
        if (ctrl instanceof Button && getFrameListener() != null) {
            ((Button) ctrl).setFrameListener(getFrameListener());
        }

        if (isUseBottomLayout()) {
            try {
                if (ctrl instanceof DialogButton) {
                    DialogButton button = (DialogButton) ctrl;
                    button.setBottomLocated(true);
                    button.resizeDialogButton();
                }
            } catch (Exception ex) {
            }

            getBottomLayout().insert(0, ctrl, ctrl.getControlWidth(), ctrl.getControlHeight());
        } else {
            getSideBar().add(ctrl);
        }
    }

    /**
     * Entry point for showing. It does nothing without a frame and context, when the activity is
     * finishing, after dismissal, or when the frame has no dialog manager. Unless
     * isSkipHiddendKeypad is true, the show may be deferred while the soft keyboard is up.
     */
    public void showAtLocation(View anchorParent, int gravity, int x, int y) {
        if (frame != null && context != null && !((Activity) context).isFinishing()) {
            if (isDismiss) {
                return;
            }

            if (frame.getDialogManager() != null) {
                if (!isSkipHiddendKeypad()) {
                    DebugLog.d("Dialog", "isSkipHiddendKeypad begin !!!");
                    // While the soft keyboard is shown, hide it first and show the dialog once it is gone.
                    boolean isSkipHiddendKeypad = true;
                    // No waiting when the window asks for an always-visible keyboard, or when the
                    // reserved focus view's root equals this dialog's background; a reserved focus
                    // request is cleared once read.
                    if ((getSoftInputMode() & WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE) == 0) {
                        if (frame.getDialogManager().getReservedRequestFocus() != null) {
                            ViewParent viewRoot = getViewRoot(frame.getDialogManager().getReservedRequestFocus());
                            if (background.equals(viewRoot)) {
                                isSkipHiddendKeypad = false;
                            }
                            frame.getDialogManager().setReservedRequestFocus(null);
                        }
                    } else {
                        isSkipHiddendKeypad = false;
                    }

                    // There is also no waiting while the dialog manager shows modal dialogs.
                    if (isSkipHiddendKeypad && frame.getDialogManager().isShowModalDialogs()) {
                        isSkipHiddendKeypad = false;
                    }

                    // Deferral replaces any earlier pending request, calls holdOnShow on the
                    // dialog manager, starts the timeout and asks the keyboard to hide; a call to
                    // continueShowAtLocation() can resume the show sooner.
                    if (isSkipHiddendKeypad && frame.isShownSoftKeyboard()) {
                        if (continueShowAtLocationInfo != null) {
                            continueShowAtLocationInfo.destory();
                            continueShowAtLocationInfo = null;
                        }
                        continueShowAtLocationInfo = new ContinueShowAtLocationInfo(anchorParent, gravity, x, y);

                        frame.getDialogManager().holdOnShow(this);
                        // new Handler() binds to the calling thread's looper, so the timeout runs
                        // on the thread that called showAtLocation.
                        Handler timerHandler = new Handler();
                        timerHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Resume and dismissal both clear the pending request, so the
                                // timer does nothing after either.
                                if (continueShowAtLocationInfo != null) {
                                    DebugLog.d("Dialog", "Keyboard delay Timeout !!!");
                                    continueShowAtLocation();
                                }
                            }
                        }, KEYBOARD_HIDDEN_TIMEOUT);

                        DebugLog.d("Dialog", "InputMethodManager hidden call !!!");
                        hideSoftInputFromWindow();
                        return;
                    }
                    DebugLog.d("Dialog", "isSkipHiddendKeypad end !!!");
                }
                continueShowAtLocation(anchorParent, gravity, x, y);

            }
        }
    }

    /**
     * Arguments of a deferred show; destory drops only the view reference, and gravity and offsets
     * stay readable.
     */
    public class ContinueShowAtLocationInfo {
        private View parent;
        private int gravity;
        private int x;
        private int y;

        public ContinueShowAtLocationInfo(View parent, int gravity, int x, int y) {
            this.parent = parent;
            this.gravity = gravity;
            this.x = x;
            this.y = y;
        }

        public void destory() {
            parent = null;
        }

        public int getGravity() {
            return gravity;
        }

        public View getParent() {
            return parent;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }

    private ContinueShowAtLocationInfo continueShowAtLocationInfo;

    /**
     * Registers and shows the dialog unless the dialog manager already has one with the same
     * formId. A null anchor falls back to the activity's decor view, and the Runnable is run
     * directly on the current thread, not posted.
     */
    private void continueShowAtLocation(final View parent, final int gravity, final int x, final int y) {
        if (frame != null && context != null && frame.getDialogManager() != null) {
            if (frame.getDialogManager().hasDialogByFormId(formId)) {
                return;
            }

            frame.getDialogManager().pushDialog(this);
            if (((Activity) context).getWindow() == null) {
                return;
            }

            final View decorView = ((Activity) context).getWindow().getDecorView();
            new Runnable() {
                @Override
                public void run() {
                    if (parent != null) {
                        showAtLocationInternal(parent, gravity, x, y);
                    } else {
                        showAtLocationInternal(decorView, gravity, x, y);
                    }
                }
            }.run();
        }
    }

    /**
     * Tab adds extra top padding to the side bar built by createSideBarLayout.
     */
    public enum DialogType {
        None,
        Tab
    }

    /**
     * SideBar stands for whichever button area getDialogButtonLayout returns, bottom strip
     * included.
     */
    public enum KeyboardTarget {
        Body,
        SideBar
    }

    /**
     * Button strip whose drawing is handed to the skin's drawDialogBottomLayout;
     * setWillNotDraw(false) makes the ViewGroup call this draw override, and nothing is drawn
     * without a skin.
     */
    public class BottomLayout extends LinearPanel {
        private Dialog dialog;

        public BottomLayout(Context context, ISkin skin, Dialog dialog) {
            super(context, skin);
            setWillNotDraw(false);
            this.dialog = dialog;
        }

        @Override
        public void destroy() {
            super.destroy();
            dialog = null;
        }

        @Override
        public void draw(Canvas canvas) {
            ISkin skin = getSkin();
            if (skin == null) {
                return;
            }

            skin.drawDialogBottomLayout(dialog, this, canvas);
        }
    }

    /**
     * Root content panel, focusable even in touch mode; the skin draws the dialog after the
     * panel's normal drawing.
     */
    public class Background extends LinearPanel {

        private Dialog dialog = null;

        public Background(Context context, ISkin skin, Dialog dialog) {
            super(context, skin);
            this.setWillNotDraw(false);
            this.dialog = dialog;

            this.setFocusable(true);
            this.setFocusableInTouchMode(true);
        }

        @Override
        public void destroy() {
            super.destroy();
            dialog = null;
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            ISkin skin = dialog != null ? dialog.getSkin() : null;
            if (skin != null) {
                if (dialog != null) {
                    skin.drawDialog(dialog, this, canvas);
                }
            }
        }

        /**
         * Created on first request and only when a context exists; until then null is returned.
         */
        @Override
        public ViewGroup getNativeWidget() {
            if (nativeWidget == null) {
                if (getViewContext() != null) {
                    nativeWidget = new Background.BackgroundImpl(getViewContext(), this);
                }
            }
            return nativeWidget;
        }

        public class BackgroundImpl extends LinearPanelImpl {
            public BackgroundImpl(Context context, LinearPanel panel) {
                super(context, panel);
            }

            /**
             * The frame listener sees each key before the input method and may consume it;
             * otherwise normal pre-IME handling runs. With a frame set, the frame's listener must
             * be non-null, since it is dereferenced.
             */
            @Override
            public boolean dispatchKeyEventPreIme(KeyEvent event) {
                if (event == null) {
                    return false;
                }

                Background background = (Background) getOwner();
                if (background == null) {
                    return false;
                }

                if (background.dialog == null) {
                    return false;
                }

                if (background.dialog.frame != null) {
                    IFrameListener listener = background.dialog.frame.getFrameListener();
                    if (listener.onKeyboardSupport(background.dialog, event.getKeyCode(), event)) {
                        return true;
                    }
                }

                return super.dispatchKeyEventPreIme(event);
            }

            /**
             * Every touch anywhere in the content makes the window focusable and gives the dialog
             * keyboard focus. A down also makes this dialog's frame the listener's current frame,
             * and the event then continues as usual.
             */
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                Background background = (Background) getOwner();
                if (background == null) {
                    return false;
                }

                if (background.dialog == null) {
                    return false;
                }

                background.dialog.setFocusable(true);
                background.dialog.setKeyboardFocus(true);
                if (background.dialog.getFrameListener() != null) {
                    final int action = event.getAction();
                    if (background.dialog.frame != null) {
                        switch (action) {
                            case MotionEvent.ACTION_DOWN: {
                                background.dialog.getFrameListener().setCurrentFrame(background.dialog.frame);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }

                return super.dispatchTouchEvent(event);
            }

            /**
             * Tells the popup listener through onShowPopup when the content is attached to a
             * window.
             */
            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
                Background background = (Background) getOwner();
                if (background == null) {
                    return;
                }

                if (background.dialog == null) {
                    return;
                }

                if (background.dialog.getPopupListener() != null) {
                    background.dialog.getPopupListener().onShowPopup();
                }
            }

            /**
             * Layout is skipped entirely once the owner or its dialog is gone. A layout pass that
             * reports a change closes the frame's popups unless doNotClosePopup is set.
             */
            @Override
            public void onLayout(boolean changed, int l, int t, int r, int b) {
                Background background = (Background) getOwner();
                if (background == null) {
                    return;
                }

                if (background.dialog == null) {
                    return;
                }

                super.onLayout(changed, l, t, r, b);
                if (background.dialog.getFrameListener() != null && !background.dialog.doNotClosePopup && changed) {
                    background.dialog.getFrameListener().closePopup();
                }
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                Control background = (Control) getOwner();
                if (background == null) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                if (background.getViewContext() == null) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                // Keep the current size while the dialog is being dragged.
                if (getDraggingMode()) {
                    if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
                        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
                        return;
                    }
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Panel whose view consumes touches only while the dialog is modal.
     */
    public class DimPannel extends KeyboardObserverLinear {
        public DimPannel(Context context, ISkin skin) {
            super(context, skin);
        }

        @Override
        public ViewGroup getNativeWidget() {
            if (nativeWidget == null) {
                nativeWidget = new DimPannel.DimPannelImpl(getViewContext(), this);
            }

            return nativeWidget;
        }

        public class DimPannelImpl extends LinearPanelImpl {

            public DimPannelImpl(Context context, LinearPanel panel) {
                super(context, panel);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return isModal();
            }
        }
    }

    /**
     * Platform dialog that passes touches, back presses, focus changes, showing and dismissing on
     * to the owning Dialog.
     */
    public class DialogImpl extends android.app.Dialog {
        private Dialog dialog = null;

        /**
         * Fullscreen window, with split touch cleared so a gesture is not split across windows.
         */
        public DialogImpl(Context context, Dialog dialog) {
            super(context);
            if (getWindow() != null) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SPLIT_TOUCH);
            }
            this.dialog = dialog;
        }

        public void destroy() {
            dialog = null;
        }

        /**
         * Runs only the first time. The close listener is told while the content still exists;
         * then the content is detached, any deferred show dropped, the popup listener told, the
         * window dismissed with exceptions ignored, the dialog popped from the manager and every
         * frame popup dismissed.
         */
        @Override
        public void dismiss() {
            if (dialog == null) {
                return;
            }

            if (dialog.isDismiss) {
                return;
            } else {
                dialog.isDismiss = true;
            }

            if (dialog.getDialogListener() != null) {
                dialog.getDialogListener().onCloseDialog(dialog);
            }

            if (dialog.background != null) {
                dialog.background.detachAll();
            }

            if (dialog.continueShowAtLocationInfo != null) {
                dialog.continueShowAtLocationInfo.destory();
                dialog.continueShowAtLocationInfo = null;
            }

            if (dialog.popupListener != null) {
                dialog.popupListener.onDismissPopup();
            }

            try {
                super.dismiss();
            } catch (Exception ignore) {
            }

            if (dialog.frame == null) {
                return;
            }

            if (dialog.frame.getDialogManager() != null) {
                dialog.frame.getDialogManager().popDialog(dialog);
            }
            if (dialog.frame.getPopupManager() != null) {
                dialog.frame.getPopupManager().requestAllDismiss();
            }
        }

        /**
         * Back first closes open popups and dismisses the dialog only when there are none.
         */
        @Override
        public void onBackPressed() {
            DebugLog.d("Dialog onBackPressed");
            if (dialog.frame.getPopupManager() != null) {
                if (dialog.frame.getPopupManager().isExistPopup()) {
                    dialog.frame.getPopupManager().requestAllDismiss();
                } else {
                    dismiss();
                }
            } else {
                dismiss();
            }
        }

        /**
         * An outside touch that onOutSideTouchEvent handled returns false to the platform; every
         * other touch goes to the drag handling.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (dialog == null) {
                return false;
            }
            if (dialog.onOutSideTouchEvent(event)) {
                return false;
            }
            return dialog.onInsideTouchEvent(event);
        }

        /**
         * Losing window focus closes the frame's popups; keyboard focus always follows window
         * focus.
         */
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            if (dialog == null) {
                return;
            }

            if (!hasFocus && dialog.getFrameListener() != null) {
                dialog.getFrameListener().closePopup();
            }

            dialog.setKeyboardFocus(hasFocus);
            super.onWindowFocusChanged(hasFocus);
        }

        /**
         * Refuses to show after dismissal or while the owning activity is finishing.
         */
        @Override
        public void show() {

            if (dialog.isDismiss) {

                return;
            }

            if (getContext() instanceof Activity) {
                if (((Activity) getContext()).isFinishing()) {

                    return;
                }
            }

            super.show();
        }
    }

    /**
     * Title row: a label area that fills the row, followed by a close button, both drawn by the
     * skin; the row also listens for the close button's actions.
     */
    public class TitleLayout extends LinearPanel implements IControlListener {
        private Dialog dialog;
        private LinearPanel labelLayout;
        private Label titleLabel;
        private Button closeButton;

        private boolean fixedCloseButtonPadding = false;

        public TitleLayout(Context context, ISkin skin, Dialog dialog) {
            super(context, skin);
            this.setWillNotDraw(false);

            this.dialog = dialog;

            this.setVert(false);

            labelLayout = new LinearPanel(context, skin);
            labelLayout.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            labelLayout.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.add(labelLayout);

            // The title draws nothing until a caption is set.
            titleLabel = new Label(context, skin) {
                @Override
                public void draw(Canvas canvas) {
                    ISkin skin = getSkin();
                    if (skin == null) {
                        return;
                    }

                    if (getCaption() == null) {
                        return;
                    }
                    skin.drawDialogTitle(this, canvas);
                }
            };
            titleLabel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            titleLabel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            titleLabel.setContainerType(Attribute.ContainerType.Frame);
            labelLayout.add(titleLabel);

            closeButton = new Button(context, skin, null) {
                @Override
                public void onDraw(Canvas canvas) {

                    ISkin skin = getSkin();
                    if (skin == null) {
                        super.onDraw(canvas);
                        return;
                    }
                    skin.drawDialogClose(this, canvas);
                }

                // Measured square: the height spec is used for both dimensions.
                @Override
                public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                }

                // Once setCloseButtonPadding has fixed the padding, other padding requests are
                // ignored.
                @Override
                public void setControlPadding(int left, int top, int right, int bottom) {
                    if (fixedCloseButtonPadding) {
                        return;
                    }
                    super.setControlPadding(left, top, right, bottom);
                }
            };
            closeButton.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            closeButton.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            closeButton.setContainerType(Attribute.ContainerType.Frame);
            closeButton.setVisibleCaption(false);
            closeButton.setControlListener(this);
            this.add(closeButton);
        }

        /**
         * EXACTLY returns the given size, AT_MOST the smaller of the skin minimum and the size,
         * UNSPECIFIED the larger one. With a minimum of 48, AT_MOST 200 gives 48, and UNSPECIFIED
         * 30 also gives 48.
         */
        private int measureHeight(int measureSpecTitle) {
            if (dialog == null) {
                return 0;
            }

            ISkin skin = getSkin();
            if (skin == null) {
                return 0;
            }

            int specModeTitle = View.MeasureSpec.getMode(measureSpecTitle);
            int minHeight = skin.getDialogTitleMinSize(dialog, labelLayout).getHeight();
            int titleHeight = View.MeasureSpec.getSize(measureSpecTitle);

            switch (specModeTitle) {
                case View.MeasureSpec.EXACTLY: {
                    return titleHeight;
                }

                case View.MeasureSpec.AT_MOST: {
                    return Math.min(minHeight, titleHeight);
                }

                case View.MeasureSpec.UNSPECIFIED: {
                    return Math.max(minHeight, titleHeight);
                }

            }

            return 0;
        }

        /**
         * The minimum is the skin's title minimum plus the close button's measured width, so the
         * button must already be measured. EXACTLY returns the size, and the other modes the
         * smaller of minimum and size: 120 + 40 = 160 under AT_MOST 300 gives 160.
         */
        private int measureWidth(int measureSpecTitle) {
            if (dialog == null) {
                return 0;
            }

            ISkin skin = getSkin();
            if (skin == null) {
                return 0;
            }

            int specModeTitle = View.MeasureSpec.getMode(measureSpecTitle);
            int minWidth = skin.getDialogTitleMinSize(dialog, this).getWidth() + closeButton.getMeasuredWidth();
            int titleWidth = View.MeasureSpec.getSize(measureSpecTitle);

            switch (specModeTitle) {
                case View.MeasureSpec.EXACTLY: {
                    return titleWidth;
                }

                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED: {
                    return Math.min(minWidth, titleWidth);
                }
            }

            return 0;
        }

        /**
         * The label is detached from its layout, and the layout from the row, before the base
         * destroy runs; each is then destroyed on its own.
         */
        @Override
        public void destroy() {
            if (labelLayout != null) {
                labelLayout.detach(titleLabel);
            }

            this.detach(labelLayout);
            super.destroy();
            if (titleLabel != null) {
                titleLabel.destroy();
                titleLabel = null;
            }
            if (closeButton != null) {
                closeButton.destroy();
                closeButton = null;
            }
            if (labelLayout != null) {
                labelLayout.destroy();
                labelLayout = null;
            }
            this.dialog = null;
        }

        /**
         * Only the close button acts: it plays the click sound and asks the dialog listener, where
         * true keeps the dialog open; otherwise the dialog is dismissed.
         */
        @Override
        public void doActor(String command, IControl ctrl) {
            if (closeButton == null) {
                return;
            }

            if (ctrl == closeButton) {
                closeButton.playSoundEffect(SoundEffectConstants.CLICK);
                boolean dismiss = true;
                if (titleLayout.dialog.getDialogListener() != null) {
                    dismiss = !titleLayout.dialog.getDialogListener().onClickOwnCloseButton(dialog);
                }

                if (dismiss) {
                    dialog.dismiss();
                }
            }
        }

        /**
         * Title controls are never returned by an id search.
         */
        @Override
        public IView findById(int clickedId) {
            return null;
        }

        public String getTitle() {
            if (titleLabel != null) {
                return titleLabel.getCaption();
            }
            return null;
        }

        /**
         * Unlocks the padding just long enough to apply these values, then locks it, so later
         * setControlPadding calls on the close button have no effect.
         */
        public void setCloseButtonPadding(int left, int top, int right, int bottom) {
            if (closeButton != null) {
                fixedCloseButtonPadding = false;
                closeButton.setControlPadding(left, top, right, bottom);
                fixedCloseButtonPadding = true;
            }
        }

        /**
         * Padding given to the row goes to the label area; the row itself keeps zero padding, so
         * the close button sits at the row's edge.
         */
        @Override
        public void setControlPadding(int left, int top, int right, int bottom) {
            super.setControlPadding(0, 0, 0, 0);
            if (labelLayout != null) {
                labelLayout.setControlPadding(left, top, right, bottom);
            }
        }

        /**
         * Also sets the close button's caption from a string resource; the constructor made that
         * caption invisible.
         */
        @Override
        public void setFrameListener(IFrameListener listener) {
            if (titleLabel != null) {
                titleLabel.setFrameListener(listener);
            }

            if (closeButton != null) {
                closeButton.setFrameListener(listener);
                closeButton.setCaptionById(R.string.IDS__COMMON__BASIC__MESSAGEBOX__CLOSE);
            }

            super.setFrameListener(listener);
        }

        public void setTitle(String title) {
            if (titleLabel != null) {

                titleLabel.setCaption(title);
            }
        }

        public void setTitleById(int titleId) {
            if (titleLabel != null) {
                titleLabel.setCaptionById(titleId);
            }
        }

        @Override
        public ViewGroup getNativeWidget() {
            if (nativeWidget == null) {
                if (getViewContext() != null) {
                    nativeWidget = new TitleLayoutImpl(getViewContext(), this);
                }
            }
            return nativeWidget;
        }

        public class TitleLayoutImpl extends LinearPanelImpl {

            public TitleLayoutImpl(Context context, LinearPanel panel) {
                super(context, panel);
            }

            /**
             * Without a dialog or body parent, nothing is measured at all. Otherwise the children
             * are measured first, which gives the close button its width, and the row's own size
             * then comes from measureWidth and measureHeight.
             */
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                TitleLayout titleLayout = (TitleLayout) getOwner();
                if (titleLayout == null) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
                ISkin skin = titleLayout.getSkin();
                if (skin == null) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                if (titleLayout.dialog == null) {
                    return;
                }

                if (titleLayout.dialog.getBodyParent() == null) {
                    return;
                }

                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // The body must be at least as wide as the title and its close button.
                int titleMinWidth = skin.getDialogTitleMinSize(titleLayout.dialog, titleLayout).getWidth() + closeButton.getMeasuredWidth();
                TitleLayout.this.dialog.getBodyParent().setControlMinimumWidth(titleMinWidth);
                int titleWidth = titleLayout.measureWidth(widthMeasureSpec);
                int titleHeight = titleLayout.measureHeight(heightMeasureSpec);
                setMeasuredDimension(titleWidth, titleHeight);

            }

        }
    }

    /**
     * onClickOwnCloseButton returns true to keep the dialog open when its title close button is
     * pressed; onCloseDialog is called from the first dismiss, before the content is detached.
     */
    public interface IDialogListener {
        boolean onClickOwnCloseButton(Dialog dialog);

        void onCloseDialog(Dialog dialog);
    }

    /**
     * Gets message box events that setNotifyMessageBox forwards, with this Dialog as the source;
     * button is null when the box's own close button was pressed.
     */
    public interface INotifyMessageBoxListener {
        void onButtonClick(Dialog dialog, MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType);

        void onClose(Dialog dialog);
    }
}

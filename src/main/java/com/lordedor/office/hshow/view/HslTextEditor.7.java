package com.lordedor.office.hshow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.utils.RtlUtils;

import java.lang.reflect.Method;

public class HslTextEditor extends AbsoluteLayout {
    private HslPageEditorViewLayout mParentLayout;
    private Context mContext;
    /**
     * Passed to every native call made here.
     */
    private long mAdaptor = 0;
    private HslApp mHslApp;

    private CaretView mCaretView;

    /**
     * Draws the text caret for the editor. Its bounds and state are set from outside, and it never
     * takes focus.
     */
    public class CaretView extends View {
        public final int modeNone = 0;
        public final int modeBlock = 1;
        public HslTextEditor editor;
        public int caretState;
        public int caretX;
        public int caretY;
        public int caretWidth;
        public int caretHeight;
        /**
         * Chooses both the draw path in onDraw and the popup shown by refreshHandles.
         */
        public int caretType = 0;
        public boolean caretVisible = false;

        public CaretView(Context context, HslTextEditor hslTextEditor) {
            super(context);
            this.editor = hslTextEditor;

            this.caretState = modeNone;
            this.caretX = 0;
            this.caretY = 0;
            this.caretWidth = 0;
            this.caretHeight = 0;

            this.setFocusable(false);
            this.setFocusableInTouchMode(false);
        }

        /**
         * Right and bottom are exclusive, following Rect. A zero width or height gives an empty
         * rect.
         */
        public Rect getCaretRect2() {
            Rect rect = new Rect(this.caretX, this.caretY, this.caretX + this.caretWidth, this.caretY + this.caretHeight);
            return rect;
        }

        public void hideCaret() {
            this.caretState = modeNone;
            this.invalidate();
        }

        /**
         * Reads caretState only, not caretVisible.
         */
        public boolean isCaretShown() {
            return (this.caretState == modeBlock);
        }

        /**
         * Does not invalidate. The new bounds appear only after showCaret2 or another redraw.
         */
        public void setCaretBounds(int x, int y, int w, int h) {
            this.caretX = x;
            this.caretY = y;
            this.caretWidth = w;
            this.caretHeight = h;
        }

        public void showCaret2() {
            this.caretState = modeBlock;
            this.invalidate();
        }

        // Draws a thin caret: a translucent white outline with a black bar inside.
        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(0, 255, 255, 255));
            // Only modeBlock draws. hideCaret keeps the bounds, so showCaret2 alone brings back
            // the same rectangle.
            if (this.caretState == modeBlock) {
                int v = caretType;
                // Non-zero caret types draw only when caretHeight is at most 2 px. Type 0 and
                // below draw only when caretWidth is at most 2 px. Anything thicker draws nothing.
                if (v > 0) {
                    if (this.caretHeight <= 2) {
                        // Each caret is a half-transparent white rectangle one pixel larger on
                        // each side, with an opaque black bar drawn on top.
                        Paint p = new Paint();
                        p.setColor(Color.argb(127, 255, 255, 255));
                        p.setStrokeWidth(0);
                        if (this.caretHeight > this.caretWidth) {
                            // At x = 0 the outline is shifted right instead of starting at -1, so
                            // it is not cut off at the view edge. For w 2 and h 30 at x 0, the
                            // outline spans 0..4 and the bar spans 1..3. At x 10 they span 9..13
                            // and 10..12.
                            if (this.caretX == 0) {
                                canvas.drawRect((float) this.caretX, (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth + 2), (float) (this.caretY + this.caretHeight + 1), p);
                            } else {
                                canvas.drawRect((float) (this.caretX - 1), (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight + 1), p);
                            }
                        } else if (this.caretY == 0) {
                            canvas.drawRect(((float) (this.caretX - 1)), ((float) this.caretY), (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight + 2), p);
                        } else {
                            canvas.drawRect((float) (this.caretX - 1), (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight + 1), p);
                        }
                        p.setColor(Color.argb(255, 0, 0, 0));
                        p.setStrokeWidth(0);
                        if (this.caretHeight > this.caretWidth) {
                            if (this.caretX == 0) {
                                canvas.drawRect((float) (this.caretX + 1), (float) this.caretY, (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight), p);
                            } else {
                                canvas.drawRect((float) this.caretX, (float) this.caretY, (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight), p);
                            }
                        } else if (this.caretY == 0) {
                            canvas.drawRect((float) (this.caretX + 1), (float) (this.caretY + 1), (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight + 1), p);
                        } else {
                            // A horizontal bar away from the top edge is inset one pixel on each
                            // side horizontally. For x 10 and w 20, it spans 11..29.
                            canvas.drawRect((float) (this.caretX + 1), (float) this.caretY, (float) (this.caretX + this.caretWidth - 1), (float) (this.caretY + this.caretHeight), p);
                        }
                    }
                } else if (this.caretWidth <= 2) {
                    Paint p = new Paint();
                    p.setColor(Color.argb(127, 255, 255, 255));
                    p.setStrokeWidth(0);
                    if (this.caretHeight > this.caretWidth) {
                        if (this.caretX == 0) {
                            canvas.drawRect((float) this.caretX, (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth + 2), (float) (this.caretY + this.caretHeight + 1), p);
                        } else {
                            canvas.drawRect((float) (this.caretX - 1), (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight + 1), p);
                        }
                    } else if (this.caretY == 0) {
                        canvas.drawRect((float) (this.caretX - 1), (float) this.caretY, (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight + 2), p);
                    } else {
                        canvas.drawRect((float) (this.caretX - 1), (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight + 1), p);
                    }
                    p.setColor(Color.argb(255, 0, 0, 0));
                    p.setStrokeWidth(0);
                    if (this.caretHeight > this.caretWidth) {
                        if (this.caretX != 0) {
                            canvas.drawRect((float) this.caretX, (float) this.caretY, (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight), p);
                        } else {
                            canvas.drawRect((float) (this.caretX + 1), (float) this.caretY, (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight), p);
                        }
                    } else if (this.caretY == 0) {
                        canvas.drawRect((float) (this.caretX + 1), (float) (this.caretY + 1), (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight + 1), p);
                    } else {
                        canvas.drawRect((float) (this.caretX + 1), (float) this.caretY, (float) (this.caretX + this.caretWidth - 1), (float) (this.caretY + this.caretHeight), p);
                    }
                }
            }
        }
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Returning true lets the detector go on delivering onScale for this gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }
    }

    /**
     * Owns the selection and caret handle popups and the flags that record which of them should be
     * restored.
     */
    public class HandleTouchListener implements View.OnTouchListener, View.OnGenericMotionListener {
        public HslTextEditor editor;
        public GestureDetector gestureDetector;
        public Point startPoint;
        public Point endPoint;
        public Point caretPoint;
        public Point caretPoint2;
        public Point caretStartPoint;
        public Point caretEndPoint;
        public Point selStartPoint;
        public Point bottomHandlePoint;
        public Point altStartPoint;
        public Point altEndPoint;
        public Point tablePoint;
        public Rect leftHandleRect;
        public Rect endBounds;
        public Rect caretRect;
        public boolean popupSuppressed = false;
        public boolean isMouseDown = false;
        public boolean hasSelection = false;
        public boolean endMenu = false;
        public boolean endHandleFlipped = false;
        public boolean endShown = false;
        public boolean endHandleShown = false;
        public boolean caretStartShown = false;
        public int handleSize;
        public int handleOffsetX;
        public int handleHeight;
        public LinearLayout dragHandleLayout;
        public LinearLayout cursorLayout;
        public PopupWindow startHandlePopup;
        public PopupWindow endHandlePopup;
        public PopupWindow caretStartPopup;
        public PopupWindow caretPopup;

        public class LongPressListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public void onLongPress(MotionEvent e) {
                // Long press is handled only while a caret-type popup is up.
                if ((caretHandleWindow.isShowing() || caretPopup.isShowing() || cursorWPopup.isShowing())) {
                    int[] ePoint = new int[2];
                    getLocationInWindow(ePoint);
                    Point absEditorPoint = new Point(0, 0);
                    if (mHslApp != null) {
                        absEditorPoint = mHslApp.getFrameAbsolutePoint();
                    }
                    // Raw screen coordinates become editor-local coordinates. For rawX 500, frame
                    // x 40 and editor window x 100, lpX = 500 - 40 - 100 = 360. If mHslApp is
                    // null, only the window offset is subtracted.
                    int adjustedX = ((int) e.getRawX()) - absEditorPoint.x;
                    int adjustedY = ((int) e.getRawY()) - absEditorPoint.y;
                    int lpX = adjustedX - ePoint[0];
                    int lpY = adjustedY - ePoint[1];

                    // Feedback is given before the native call, so the user feels it even if the
                    // native call takes time.
                    HslTextEditor.this.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    // Every native call on mAdaptor is made under HslApp.mLock. The thumbnail
                    // update below uses the same lock.
                    synchronized (HslApp.mLock) {
                        HslTextEditor.nativeOnHandleLongPress(mAdaptor, lpX + HandleTouchListener.getHandleOffsetX(HandleTouchListener.this), lpY - HandleTouchListener.getHandleOffsetY(HandleTouchListener.this));
                    }

                    // The drag is marked as started only after the native side has handled the
                    // press.
                    HandleTouchListener.setStartDragged(HandleTouchListener.this, true);
                }
            }
        }
        public LinearLayout endLayout;
        public LinearLayout bottomLayout;
        public LinearLayout caretLayout;
        public LinearLayout caretStartContent;
        public LinearLayout caretEndContent;
        public LinearLayout bottomLayout2;
        public LinearLayout topHandleLayout;
        public LinearLayout bottomHandleLayout;
        public LinearLayout caretHandleLayout;
        public PopupWindow cursorPopup;
        public PopupWindow bottomHandleWindow;
        public PopupWindow endPopup;
        public PopupWindow bottomPopup;
        public PopupWindow cursorWPopup;
        public PopupWindow copyPopup;
        public PopupWindow caretHandleWindow;
        public boolean caretShown = false;
        public boolean handleVisible = false;
        public boolean handleOverlap = false;
        public boolean bottomShown = false;
        public boolean endShown2 = false;

        // Sets the popup's window layout type through reflection, when the method exists.
        public final void applyOverlayWindowType(PopupWindow window) {
            Method[] methods = PopupWindow.class.getMethods();
            for (Method method : methods) {
                // Only the first public method with this name is invoked. If none exists, the
                // popup's window type is left unchanged.
                if (method.getName().equals("setWindowLayoutType")) {
                    try {
                        // The boxed argument is unboxed by reflection for an int parameter.
                        method.invoke(window, 1999);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

        public void suppressPopups() {
            this.popupSuppressed = true;
        }

        public void setPopupSuppressed(boolean suppressed) {
            this.popupSuppressed = suppressed;
        }

        /**
         * Unlike hideAllMenuPopups, this clears every shown flag. Afterwards refreshHandles
         * re-shows nothing until some flag is set again.
         */
        public void dismissAllPopups() {
            this.startHandlePopup.dismiss();
            this.endHandlePopup.dismiss();
            this.caretHandleWindow.dismiss();
            this.caretStartPopup.dismiss();
            this.copyPopup.dismiss();
            this.caretPopup.dismiss();
            this.cursorPopup.dismiss();
            this.bottomHandleWindow.dismiss();
            this.bottomPopup.dismiss();
            this.endPopup.dismiss();
            this.cursorWPopup.dismiss();
            this.caretStartShown = false;
            this.endShown = false;
            this.endHandleShown = false;
            this.caretShown = false;
            this.handleVisible = false;
            this.handleOverlap = false;
            this.bottomShown = false;
            this.endShown2 = false;
        }

        /**
         * Measures against the display size with AT_MOST so the content gets its wrap size capped
         * at the screen. This gives a measured size before the popup is shown. Types 0 and 2 both
         * measure cursorLayout. Type 1 and any value not listed do nothing.
         */
        public void measureContentView(int type) {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            if (type == 0) {
                this.cursorLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 2) {
                this.cursorLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 3) {
                this.dragHandleLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 4) {
                this.caretStartContent.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 5) {
                this.caretEndContent.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 6) {
                this.caretHandleLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 7) {
                this.caretLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 8) {
                this.topHandleLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 9) {
                this.bottomHandleLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 10) {
                this.bottomLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 11) {
                this.endLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 12) {
                this.bottomLayout2.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            }
        }

        /**
         * Clears the shown flags only for pairs that were actually showing. Flags of a pair that
         * was already hidden survive and may be re-shown by refreshHandles. hasSelection is
         * cleared every time. The caret handle, caret popup and cursorWPopup are left alone.
         */
        public void hideHandlePopups() {
            if (this.startHandlePopup.isShowing() || this.endHandlePopup.isShowing()) {
                this.endShown = false;
                this.endHandleShown = false;
                this.startHandlePopup.dismiss();
                this.endHandlePopup.dismiss();
            }
            if (this.caretStartPopup.isShowing() || this.copyPopup.isShowing()) {
                this.caretStartShown = false;
                this.caretStartPopup.dismiss();
                this.copyPopup.dismiss();
            }
            if (this.cursorPopup.isShowing() || this.bottomHandleWindow.isShowing()) {
                this.handleVisible = false;
                this.handleOverlap = false;
                this.cursorPopup.dismiss();
                this.bottomHandleWindow.dismiss();
            }
            if (this.bottomPopup.isShowing() || this.endPopup.isShowing()) {
                this.bottomShown = false;
                this.endShown2 = false;
                this.bottomPopup.dismiss();
                this.endPopup.dismiss();
            }
            this.hasSelection = false;
        }

        /**
         * Dismisses popups but leaves every shown flag as it was, so a later refreshHandles call
         * can bring the same handles back. Each showing popup also takes its partner popups down
         * with it.
         */
        public void hideAllMenuPopups() {
            if (this.startHandlePopup.isShowing() || this.endHandlePopup.isShowing()) {
                this.startHandlePopup.dismiss();
                this.endHandlePopup.dismiss();
                this.caretHandleWindow.dismiss();
            }
            if (this.caretStartPopup.isShowing() || this.copyPopup.isShowing()) {
                this.caretStartPopup.dismiss();
                this.copyPopup.dismiss();
                this.caretPopup.dismiss();
            }
            if (this.caretHandleWindow.isShowing()) {
                this.caretHandleWindow.dismiss();
                this.startHandlePopup.dismiss();
                this.endHandlePopup.dismiss();
            }
            if (this.caretPopup.isShowing()) {
                this.caretStartPopup.dismiss();
                this.copyPopup.dismiss();
                this.caretPopup.dismiss();
            }
            if (this.cursorPopup.isShowing() || this.bottomHandleWindow.isShowing()) {
                this.cursorPopup.dismiss();
                this.bottomHandleWindow.dismiss();
                this.caretPopup.dismiss();
            }
            if (this.bottomPopup.isShowing() || this.endPopup.isShowing()) {
                this.bottomPopup.dismiss();
                this.endPopup.dismiss();
                this.caretPopup.dismiss();
            }
            if (this.cursorWPopup.isShowing()) {
                this.cursorWPopup.dismiss();
            }
        }

        /**
         * Counts only the eight selection popups. The caret handle, caret popup and cursorWPopup
         * are not included.
         */
        public boolean isAnyPopupShowing() {
            if (this.startHandlePopup.isShowing() || this.endHandlePopup.isShowing()) {
                return true;
            }
            if (this.caretStartPopup.isShowing() || this.copyPopup.isShowing()) {
                return true;
            }
            if (this.cursorPopup.isShowing() || this.bottomHandleWindow.isShowing()) {
                return true;
            }
            if (this.bottomPopup.isShowing() || this.endPopup.isShowing()) {
                return true;
            }
            return false;
        }

        /**
         * caretShown is cleared even while the mouse is down. Only the dismissals wait for the
         * button to be released.
         */
        public void hideCursorMenuPopups() {
            this.caretShown = false;
            if ((this.caretHandleWindow.isShowing()) && !this.isMouseDown) {
                this.caretHandleWindow.dismiss();
                this.startHandlePopup.dismiss();
                this.endHandlePopup.dismiss();
            }
            if ((this.caretPopup.isShowing()) && !this.isMouseDown) {
                this.caretPopup.dismiss();
                this.caretStartPopup.dismiss();
                this.copyPopup.dismiss();
            }
            if ((this.cursorWPopup.isShowing()) && !this.isMouseDown) {
                this.cursorWPopup.dismiss();
            }
        }

        // Opens the context menu beside whichever handle or popup is showing.
        public void showContextMenu(boolean isMouse, boolean hasAdditionalItems) {
            // Nothing happens when mHslApp is null or when no handle or popup is showing.
            if (mHslApp != null) {
                int padding = 10;
                Point point = new Point();
                int[] editorLoc = new int[2];
                int[] parentLoc = new int[2];
                getLocationInWindow(editorLoc);
                mParentLayout.getLocationInWindow(parentLoc);

                if (this.caretHandleWindow.isShowing() || this.caretPopup.isShowing() || this.cursorWPopup.isShowing()) {
                    Point refPoint;
                    int popupY;
                    int x = 0, y = 0;

                    // Reference point priority is caret handle, then caret popup, then
                    // cursorWPopup. The width and height added below follow the same order.
                    if (this.caretHandleWindow.isShowing()) {
                        refPoint = this.caretPoint;
                    } else if (this.caretPopup.isShowing()) {
                        refPoint = this.caretPoint2;
                    } else {
                        refPoint = this.tablePoint;
                    }
                    popupY = refPoint.y;

                    // In RTL the menu sits 70 px left of the reference point and is clamped at 0.
                    // For refPoint.x = 50, x = 0.
                    if (RtlUtils.isRtlResources(getResources())) {
                        if (refPoint.x >= 70) {
                            x = refPoint.x - 70;
                        } else {
                            x = 0;
                        }
                    } else {
                        if (this.caretHandleWindow.isShowing()) {
                            x = refPoint.x + this.caretHandleLayout.getWidth();
                        } else if (this.caretPopup.isShowing()) {
                            x = refPoint.x + this.caretLayout.getWidth();
                        } else {
                            x = refPoint.x + this.bottomLayout2.getWidth();
                        }
                        // In LTR the menu starts past the popup's right edge. For refPoint.x = 200
                        // and a layout width of 60, x = 200 + 60 + 10 = 270.
                        x += padding;
                    }
                    if (this.caretHandleWindow.isShowing()) {
                        // Converts the window y into the parent's coordinates and places the menu
                        // below the popup. For popupY 400, editor window y 150, getTop 20 and
                        // height 48: 400 - 150 + 20 + 48 + 10 = 328.
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.caretHandleLayout.getHeight();
                    } else if (this.caretPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.caretLayout.getHeight();
                    } else {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.bottomLayout2.getHeight();
                    }
                    y += padding;

                    // The menu id passed to the parent depends only on whether a single table is
                    // selected.
                    if (mHslApp.isSelectedOneTable()) {
                        mParentLayout.onPopupContextMenu(33, x, y, -1, isMouse, hasAdditionalItems);
                    } else {
                        mParentLayout.onPopupContextMenu(29, x, y, -1, isMouse, hasAdditionalItems);
                    }
                } else if (this.startHandlePopup.isShowing() || this.endHandlePopup.isShowing() || this.caretStartPopup.isShowing() || this.copyPopup.isShowing() || this.cursorPopup.isShowing() || this.bottomHandleWindow.isShowing() || this.bottomPopup.isShowing() || this.endPopup.isShowing()) {
                    Point refPoint;
                    if (this.endHandlePopup.isShowing()) {
                        refPoint = this.endPoint;
                    } else if (this.startHandlePopup.isShowing()) {
                        refPoint = this.startPoint;
                    } else if (this.caretStartPopup.isShowing()) {
                        refPoint = this.caretStartPoint;
                    } else if (this.copyPopup.isShowing()) {
                        refPoint = this.caretEndPoint;
                    } else if (this.cursorPopup.isShowing()) {
                        refPoint = this.selStartPoint;
                    } else if (this.bottomHandleWindow.isShowing()) {
                        refPoint = this.bottomHandlePoint;
                    } else if (this.bottomPopup.isShowing()) {
                        refPoint = this.altStartPoint;
                    } else if (this.endPopup.isShowing()) {
                        refPoint = this.altEndPoint;
                    } else {
                        refPoint = point;
                    }
                    int popupY = refPoint.y;
                    int x = refPoint.x;
                    int y;

                    if (RtlUtils.isRtlResources(getResources())) {
                        if (refPoint.x >= 70) {
                            x = refPoint.x - 70;
                        } else {
                            x = 0;
                        }
                    } else {
                        if (this.endHandlePopup.isShowing()) {
                            x = refPoint.x + this.dragHandleLayout.getWidth();
                        } else if (this.caretStartPopup.isShowing()) {
                            x = refPoint.x + this.caretStartContent.getWidth();
                        } else if (this.startHandlePopup.isShowing()) {
                            x = refPoint.x + this.cursorLayout.getWidth();
                        } else if (this.cursorPopup.isShowing()) {
                            x = refPoint.x + this.topHandleLayout.getWidth();
                        } else if (this.bottomHandleWindow.isShowing()) {
                            x = refPoint.x + this.bottomHandleLayout.getWidth();
                        } else if (this.bottomPopup.isShowing()) {
                            x = refPoint.x + this.bottomLayout.getWidth();
                        } else if (this.endPopup.isShowing()) {
                            x = refPoint.x + this.endLayout.getWidth();
                        } else {
                            x = refPoint.x + this.caretEndContent.getWidth();
                        }
                        // The selection-handle branch uses a 30 px gap where the caret branch
                        // above uses 10.
                        x += 30;
                    }
                    if (this.endHandlePopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.dragHandleLayout.getHeight();
                    } else if (this.caretStartPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.caretStartContent.getHeight();
                    } else if (this.startHandlePopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.cursorLayout.getHeight();
                    } else if (this.cursorPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.topHandleLayout.getHeight();
                    } else if (this.bottomHandleWindow.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.bottomHandleLayout.getHeight();
                    } else if (this.bottomPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.bottomLayout.getHeight();
                    } else if (this.endPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.endLayout.getHeight();
                    } else {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.caretEndContent.getHeight();
                    }
                    // Same gap as for x. The height is taken from the popup chosen in the chain
                    // above.
                    y += 30;

                    if (mHslApp.isSelectedOneTable()) {
                        mParentLayout.onPopupContextMenu(70, x, y, -1, isMouse, hasAdditionalItems);
                    } else {
                        mParentLayout.onPopupContextMenu(69, x, y, -1, isMouse, hasAdditionalItems);
                    }
                }
            }
        }

        // Re-shows the handles that were visible, depending on whether text is still selected.
        public void refreshHandles() {
            // Selection state is read from native code on every call, and hasSelection is
            // overwritten with it.
            boolean z = HslTextEditor.nativeIsSelectedText(mAdaptor);
            this.hasSelection = z;
            if ((!this.endShown && !this.endHandleShown) || !z) {
                if (this.caretStartShown && z) {
                    showGripHandle(this.leftHandleRect.left, this.leftHandleRect.top, this.leftHandleRect.right, this.leftHandleRect.bottom, 1, this.endMenu);
                    showStartHandle2(this.endBounds.left, this.endBounds.top, this.endBounds.right, this.endBounds.bottom, 1, this.endHandleFlipped);
                } else if ((!this.handleVisible && !this.handleOverlap) || !z) {
                    if ((this.bottomShown || this.endShown2) && z) {
                        if (this.bottomShown) {
                            showBottomHandle(this.leftHandleRect.left, this.leftHandleRect.top, this.leftHandleRect.right, this.leftHandleRect.bottom, 1, this.endMenu);
                        }
                        if (this.endShown2) {
                            showEndHandle2(this.endBounds.left, this.endBounds.top, this.endBounds.right, this.endBounds.bottom, 1, this.endHandleFlipped);
                        }
                    } else if (this.caretShown && mCaretView.caretVisible) {
                        // Caret type picks the popup: 0 gives the cursor handle, 3 or 4 give the
                        // table popup, and any other value gives the caret popup.
                        if (mCaretView.caretType == 0) {
                            showCursorHandle(this.caretRect.left, this.caretRect.top, this.caretRect.right, this.caretRect.bottom);
                        } else if (mCaretView.caretType == 3 || mCaretView.caretType == 4) {
                            showTablePopup(this.caretRect.left, this.caretRect.top, this.caretRect.right, this.caretRect.bottom);
                        } else {
                            showCaretPopup(this.caretRect.left, this.caretRect.top, this.caretRect.right, this.caretRect.bottom);
                        }
                    }
                } else {
                    if (this.handleVisible) {
                        showTopHandle(this.leftHandleRect.left, this.leftHandleRect.top, this.leftHandleRect.right, this.leftHandleRect.bottom, 1, this.endMenu);
                    }
                    if (this.handleOverlap) {
                        showMiddleHandle(this.endBounds.left, this.endBounds.top, this.endBounds.right, this.endBounds.bottom, 1, this.endHandleFlipped);
                    }
                }
            } else {
                if (this.endShown) {
                    showEndHandle(this.leftHandleRect.left, this.leftHandleRect.top, this.leftHandleRect.right, this.leftHandleRect.bottom, 1, this.endMenu);
                }
                if (this.endHandleShown) {
                    showStartHandle(this.endBounds.left, this.endBounds.top, this.endBounds.right, this.endBounds.bottom, 1, this.endHandleFlipped);
                }
            }
        }
    }

    /**
     * Forwards gestures to the editor and returns its results unchanged.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public HslTextEditor editor;

        @Override
        public boolean onDown(MotionEvent e) {
            return this.editor.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings and scrolls are not consumed here.
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            this.editor.onLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Fires for every tap, including the first tap of a double tap.
            return this.editor.onSingleTapUp(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the double-tap timeout has passed without a second tap.
            return this.editor.onSingleTap(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return this.editor.onDoubleTap(e);
        }

        public GestureListener(HslTextEditor editorView) {
            this.editor = editorView;
        }
    }

    /**
     * Messages are handled on the handler's thread. Native thumbnail work takes the shared lock.
     */
    public class ThumbnailHandlerCallback implements Handler.Callback {
        public ThumbnailHandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (HslTextEditor.this.mHslApp == null) {
                // Without an app the message is reported as unhandled.
                return false;
            }
            // While progressing, messages are consumed but dropped, so no update is queued for
            // later.
            if (!HslTextEditor.this.mHslApp.isProgressing()) {
                // Only what == 2 triggers an update. Other values are consumed silently.
                if (msg.what == 2) {
                    synchronized (HslApp.mLock) {
                        HslTextEditor.nativeUpdateThumbnail(HslTextEditor.this.mAdaptor);
                    }
                }
                return true;
            }
            return true;
        }
    }
}

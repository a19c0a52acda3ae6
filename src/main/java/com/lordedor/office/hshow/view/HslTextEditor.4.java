package com.lordedor.office.hshow.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.lordedor.office.hshow.HslApp;

public class HslTextEditor extends AbsoluteLayout {

    /**
     * This Handler is built with a Callback and no Looper, so it uses the looper of the thread
     * constructing the editor. The caret and table popups post message 7 to it after 3000 ms.
     */
    private Handler mHandler = new Handler(new MainHandlerCallback());

    private HslPageEditorViewLayout mParentLayout;
    private HslApp mHslApp;

    private boolean mIsShowKeyboard = false;
    private Context mContext;

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

		public ScaleListener() {
		}

		/**
		 * Returning true from onScale and onScaleBegin keeps the detector tracking the gesture,
		 * but no scaling is applied.
		 */
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
		}
	}

    /**
     * Holds every handle and popup window of the editor. Each show method recomputes its popup's
     * window position from a content-space rect and the editor's current scroll.
     */
    public class HandleTouchListener implements View.OnTouchListener,
            View.OnGenericMotionListener {
        public LinearLayout caretLayout;
        public PopupWindow caretHandleWindow, copyPopup, caretPopup,
                cursorPopup, cursorWPopup;
        public LinearLayout bottomHandleLayout;
        public PopupWindow bottomHandleWindow;
        public LinearLayout caretStartContent, caretEndContent;
        public PopupWindow caretStartPopup, bottomPopup;
        public int handleSize, handleHeight;
        public int handleOffsetX;
        public Rect leftHandleRect, caretRect, endBounds;
        public Point caretStartPoint, caretEndPoint, caretPoint2, selStartPoint,
                bottomHandlePoint, altStartPoint, altEndPoint, tablePoint;
        public PopupWindow endHandlePopup;
        public PopupWindow cursorPopup2;
        public LinearLayout dragHandleLayout, topHandleLayout,
                bottomLayout, endLayout, bottomLayout2;
        public PopupWindow endPopup;
        public boolean cursorVisible = false, cursorHidden = false, bottomHandleDragging = false,
                topHandleDragging = false, endHidden = false, bottomCursorDragging = false, endMenu = false,
                endHandleFlipped = false, bottomShown = false, endShown2 = false;
        public boolean caretStartShown = false, caretShown = false, topHandleShown = false;
        public boolean handleOverlap = false;

        public HslTextEditor editor;
        public GestureDetector gestureDetector;
        public boolean contextMenuPending = false;

        public void showCaretEndHandle(int x, int y, int x2, int y2, int sl,
                                boolean type) {
            // Handles come in pairs with crossed flags. The flag that makes this method return at
            // once is the one that dims its partner in showGripHandle. This method's dimming flag,
            // cursorHidden, is the one that makes showGripHandle return. showBottomHandle and
            // showEndHandle2 work the same way, and so do showTopHandle and showMiddleHandle.
            if (cursorVisible)
                return;
            caretStartShown = true;
            endHandleFlipped = type;
            // The content view must be measured before its measured size is read. handleSize and
            // handleHeight are shared fields, so they only describe the handle positioned last.
            measureContentView(5);
            handleSize = caretEndContent.getMeasuredWidth();
            handleHeight = caretEndContent.getMeasuredHeight();
            endBounds.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            // Subtracting the scroll converts the content coordinates of the passed rect into
            // window coordinates. These are what showAtLocation with gravity 0 (no gravity) and
            // update expect.
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(endBounds.left, endBounds.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                // Worked example: with handleSize 40, handleHeight 48 and anchor (100, 200), x =
                // 100 - 40 + 10 - 5 = 65. y = 200 - 12 + 6 = 194 when type is true, and 200 - 12 -
                // 6 = 182 otherwise.
                caretEndPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4) - 5;
                caretEndPoint.y = mTmpPoint2.y - handleHeight / 4 + handleHeight / 8;
            } else {
                mTmpPoint2.set(endBounds.left, endBounds.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                caretEndPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4) - 5;
                caretEndPoint.y = mTmpPoint2.y - handleHeight / 4 - handleHeight / 8;
            }
            // While dimmed, the popup is neither moved nor dismissed. It stays wherever the last
            // full call left it.
            if (cursorHidden) {
                caretEndContent.setAlpha(0.5f);
            } else {
                caretEndContent.setAlpha(1f);

                if (caretPopup.isShowing())
                    caretPopup.dismiss();

                // Visibility is tested on the anchor point, not on the popup's top-left. A handle
                // whose anchor is exactly on an edge still shows, because all four bounds are
                // inclusive.
                Rect covers = getParentLayoutBounds();
                if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                        || mTmpPoint2.y > covers.bottom
                        || mTmpPoint2.y < covers.top) {
                    if (copyPopup.isShowing()) {
                        copyPopup.dismiss();
                    }
                } else {
                    if (copyPopup.isShowing()) {
                        // -2 is the WRAP_CONTENT value, so the popup keeps wrapping its content
                        // while it moves.
                        copyPopup.update(caretEndPoint.x, caretEndPoint.y, -2, -2);
                    } else {
                        copyPopup.showAtLocation(editor, 0,
                                caretEndPoint.x, caretEndPoint.y);
                    }

                    // The pending context menu is consumed only when the handle's anchor is on
                    // screen. If the anchor is off-screen the flag stays set, and the menu opens
                    // on the next call that lands in bounds.
                    if (contextMenuPending) {
                        // The window location is read again without the scroll adjustment.
                        // Subtracting it and adding getTop() turns the window y back into the
                        // parent's coordinates. The extra 30 px places the menu below and to the
                        // right of the handle, using its laid-out rather than measured size.
                        getLocationInWindow(offsets);
                        int menuOffsetX = caretEndPoint.x + caretEndContent.getWidth() + 30;
                        int menuOffsetY = caretEndPoint.y - offsets[1] + getTop() + caretEndContent.getHeight() + 30;

                        // 69: text context menu, 70: table context menu
                        if (!mHslApp.isSelectedOneTable()) {
                            mParentLayout.onPopupContextMenu(69,
                                    menuOffsetX, menuOffsetY, 0, true, false);
                        } else {
                            mParentLayout.onPopupContextMenu(70,
                                    menuOffsetX, menuOffsetY, 0, true, false);
                        }
                    }
                    contextMenuPending = false;
                }
            }
        }

        public void showCaretPopup(int x, int y, int x2, int y2) {
            // Nothing is shown unless the keyboard flag is set and the app is present. This also
            // guards the mHslApp calls further down.
            if(!mIsShowKeyboard || mHslApp == null){
                return;
            }

            // Selection handles, the grip window and the table popup are cleared first, so only
            // this caret popup remains.
            hideHandlePopups();

            if (caretHandleWindow.isShowing()) {
                caretHandleWindow.dismiss();
            }
            if (cursorWPopup.isShowing()) {
                cursorWPopup.dismiss();
            }
            caretShown = true;
            measureContentView(7);
            handleSize = caretLayout.getMeasuredWidth();
            handleHeight = caretLayout.getMeasuredHeight();
            caretRect.set(x, y, x2, y2);

            int[] location = new int[2];
            getLocationInWindow(location);
            location[0] = location[0] - getScrollX();
            location[1] = location[1] - getScrollY();

            Point mTmpPoint = new Point();
            mTmpPoint.set(caretRect.left, caretRect.top);
            mTmpPoint.offset(location[0], location[1]);

            // Both this method and showTablePopup move the popup and restart the auto-hide timer
            // only when the stored point differs from the anchor minus handleSize, and the stored
            // point is not that same value. If app progress is underway, the new point is still
            // recorded but nothing is shown and no timer is queued.
            if (caretPoint2.x != mTmpPoint.x - handleSize
                    || caretPoint2.y != mTmpPoint.y - handleHeight / 2) {
                caretPoint2.x = mTmpPoint.x - handleSize + (handleSize / 4) - 15;
                caretPoint2.y = mTmpPoint.y - handleHeight / 2;

                if (!mHslApp.isProgressing()) {
                    if (caretPopup.isShowing()) {
                        caretPopup.update(caretPoint2.x, caretPoint2.y, -2,-2);
                    } else {
                        caretPopup.showAtLocation(editor, 0,
                                caretPoint2.x, caretPoint2.y);
                    }
                    // auto-hide the popup after a delay
                    mHandler.removeMessages(7);
                    // Removing pending message 7 first keeps only one hide pending, so each call
                    // restarts the full 3000 ms window instead of an earlier message hiding the
                    // popup early.
                    mHandler.sendEmptyMessageDelayed(7, 3000);
                }
            }
        }

        public void showEndHandle2(int x, int y, int x2, int y2, int sl, boolean type) {
            if (endHidden)
                return;

            endShown2 = true;
            endHandleFlipped = type;
            measureContentView(11);
            handleSize = endLayout.getMeasuredWidth();
            handleHeight = endLayout.getMeasuredHeight();
            endBounds.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(endBounds.right, endBounds.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                altEndPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4);
                // handleHeight / 4 * 3 divides first, so it can differ from 3 * handleHeight / 4.
                // With height 50 it gives 36, not 37. With height 48 and anchor y 200 this line
                // gives 200 - 36 - 6 - 12 = 146.
                altEndPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 - handleHeight / 8
                        - handleHeight / 4;
            } else {
                mTmpPoint2.set(endBounds.right, endBounds.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                altEndPoint.x = mTmpPoint2.x - handleSize / 4;
                altEndPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 + handleHeight / 8
                        + handleHeight / 4;
            }
            if (bottomCursorDragging) {
                endLayout.setAlpha(0.5f);
            } else {
                endLayout.setAlpha(1f);
                final Rect covers = getParentLayoutBounds();
                if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                        || mTmpPoint2.y > covers.bottom
                        || mTmpPoint2.y < covers.top) {
                    if (endPopup.isShowing()) {
                        endPopup.dismiss();
                    }
                } else {
                    if (endPopup.isShowing()) {
                        endPopup.update(altEndPoint.x, altEndPoint.y, -2, -2);
                    } else {
                        endPopup.showAtLocation(editor, 0,
                                altEndPoint.x, altEndPoint.y);
                    }

                    if (contextMenuPending) {
                        getLocationInWindow(offsets);
                        int menuOffsetX = altEndPoint.x + endLayout.getWidth() + 30;
                        int menuOffsetY = altEndPoint.y - offsets[1] + getTop() + endLayout.getHeight() + 30;

                        if (!mHslApp.isSelectedOneTable()) {
                            mParentLayout.onPopupContextMenu(69,
                                    menuOffsetX, menuOffsetY, 0, true, false);
                        } else {
                            mParentLayout.onPopupContextMenu(70,
                                    menuOffsetX, menuOffsetY, 0, true, false);
                        }
                    }
                    contextMenuPending = false;
                }
            }
        }

        public void showTablePopup(int x, int y, int x2, int y2) {

            if(!mIsShowKeyboard || mHslApp == null){
                return;
            }

            // This method mirrors showCaretPopup, but it dismisses caretPopup instead of
            // cursorWPopup. The two caret-style popups never show together.
            hideHandlePopups();

            if (caretHandleWindow.isShowing()) {
                caretHandleWindow.dismiss();
            }
            if (caretPopup.isShowing()) {
                caretPopup.dismiss();
            }

            caretShown = true;
            measureContentView(12);
            handleSize = bottomLayout2.getMeasuredWidth();
            handleHeight = bottomLayout2.getMeasuredHeight();
            caretRect.set(x, y, x2, y2);

            int[] location = new int[2];
            getLocationInWindow(location);
            location[0] = location[0] - getScrollX();
            location[1] = location[1] - getScrollY();

            Point mTmpPoint = new Point();
            mTmpPoint.set(caretRect.right, caretRect.top);
            mTmpPoint.offset(location[0], location[1]);

            if (tablePoint.x != mTmpPoint.x - handleSize
                    || tablePoint.y != mTmpPoint.y - handleHeight / 2) {
                // The popup's left edge sits exactly on the rect's right edge, so it opens to the
                // right of the anchor rather than over it.
                tablePoint.x = mTmpPoint.x;
                tablePoint.y = mTmpPoint.y - handleHeight / 2;

                if (!mHslApp.isProgressing()) {
                    if (cursorWPopup.isShowing()) {
                        cursorWPopup.update(tablePoint.x, tablePoint.y, -2,
                                -2);
                    } else {
                        cursorWPopup.showAtLocation(editor, 0,
                                tablePoint.x, tablePoint.y);
                    }
                    mHandler.removeMessages(7);
                    mHandler.sendEmptyMessageDelayed(7, 3000);
                }
            }
        }

        public void showBottomHandle(int x, int y, int x2, int y2, int sl,
                              boolean type) {
            if (bottomCursorDragging)
                return;
            bottomShown = true;
            endMenu = type;
            measureContentView(10);
            handleSize = bottomLayout.getMeasuredWidth();
            handleHeight = bottomLayout.getMeasuredHeight();
            leftHandleRect.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(leftHandleRect.right, leftHandleRect.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                altStartPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4);
                altStartPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 - handleHeight / 8;
            } else {
                mTmpPoint2.set(leftHandleRect.right, leftHandleRect.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                altStartPoint.x = mTmpPoint2.x - handleSize / 4;
                altStartPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 + handleHeight / 8;
            }
            if (endHidden) {
                bottomLayout.setAlpha(0.5f);
                // When dimmed, the method returns before caretPopup is dismissed, so a caret popup
                // can stay up beside a dimmed handle.
                return;
            }
            bottomLayout.setAlpha(1f);

            if (caretPopup.isShowing())
                caretPopup.dismiss();

            Rect covers = getParentLayoutBounds();
            if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                    || mTmpPoint2.y > covers.bottom
                    || mTmpPoint2.y < covers.top) {
                if (bottomPopup.isShowing())
                    bottomPopup.dismiss();
            } else {
                if (bottomPopup.isShowing()) {
                    bottomPopup.update(altStartPoint.x, altStartPoint.y, -2, -2);
                } else
                    bottomPopup.showAtLocation(editor, 0,
                            altStartPoint.x, altStartPoint.y);
            }
        }

        public void showMiddleHandle(int x, int y, int x2, int y2, int sl, boolean type) {
            if (bottomHandleDragging)
                return;
            // handleOverlap is set on every call that gets past the drag check, even when the
            // handle ends up dimmed or off-screen.
            handleOverlap = true;
            endHandleFlipped = type;
            measureContentView(9);
            handleSize = bottomHandleLayout.getMeasuredWidth();
            handleHeight = bottomHandleLayout.getMeasuredHeight();
            endBounds.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(endBounds.right, endBounds.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                bottomHandlePoint.x = mTmpPoint2.x - handleSize / 4;
                bottomHandlePoint.y = mTmpPoint2.y - handleHeight / 4 * 3 - handleHeight / 8
                        + handleHeight / 4;
            } else {
                mTmpPoint2.set(endBounds.right, endBounds.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                bottomHandlePoint.x = mTmpPoint2.x - handleSize / 4;
                bottomHandlePoint.y = mTmpPoint2.y - handleHeight / 4 * 3 + handleHeight / 8;
            }
            if (topHandleDragging) {
                bottomHandleLayout.setAlpha(0.5f);
            } else {
                bottomHandleLayout.setAlpha(1f);
                Rect covers = getParentLayoutBounds();
                if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                        || mTmpPoint2.y > covers.bottom
                        || mTmpPoint2.y < covers.top) {
                    if (bottomHandleWindow.isShowing())
                        bottomHandleWindow.dismiss();
                } else {
                    if (bottomHandleWindow.isShowing()) {
                        bottomHandleWindow.update(bottomHandlePoint.x,
                                bottomHandlePoint.y, -2, -2);
                    } else
                        bottomHandleWindow.showAtLocation(
                                editor, 0, bottomHandlePoint.x,
                                bottomHandlePoint.y);

                    if (contextMenuPending) {
                        getLocationInWindow(offsets);
                        int menuOffsetX = bottomHandlePoint.x
                                + bottomHandleLayout.getWidth() + 30;
                        int menuOffsetY = bottomHandlePoint.y - offsets[1] + getTop()
                                + bottomHandleLayout.getHeight() + 30;
                        if (!mHslApp.isSelectedOneTable()) {
                            mParentLayout.onPopupContextMenu(69,
                                    menuOffsetX, menuOffsetY, 0, true,
                                    false);
                        } else {
                            mParentLayout.onPopupContextMenu(70,
                                    menuOffsetX, menuOffsetY, 0, true,
                                    false);
                        }
                    }
                    contextMenuPending = false;
                }
            }
        }

        public void showTopHandle(int x, int y, int x2, int y2, int sl, boolean type) {
            if (topHandleDragging)
                return;
            topHandleShown = true;
            endMenu = type;
            measureContentView(8);
            handleSize = topHandleLayout.getMeasuredWidth();
            handleHeight = topHandleLayout.getMeasuredHeight();
            leftHandleRect.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(leftHandleRect.right, leftHandleRect.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                selStartPoint.x = mTmpPoint2.x - handleSize / 4;
                selStartPoint.y = mTmpPoint2.y - handleHeight / 4 + handleHeight / 8
                        - handleHeight / 4;
            } else {
                mTmpPoint2.set(leftHandleRect.right, leftHandleRect.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                selStartPoint.x = mTmpPoint2.x - handleSize / 4;
                selStartPoint.y = mTmpPoint2.y - handleHeight / 4 - handleHeight / 8;
            }
            if (bottomHandleDragging) {
                topHandleLayout.setAlpha(0.5f);
                return;
            }
            topHandleLayout.setAlpha(1f);

            if (caretPopup.isShowing())
                caretPopup.dismiss();

            Rect covers = getParentLayoutBounds();
            if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                    || mTmpPoint2.y > covers.bottom
                    || mTmpPoint2.y < covers.top) {
                if (cursorPopup.isShowing())
                    cursorPopup.dismiss();
            } else {
                if (cursorPopup.isShowing()) {
                    cursorPopup.update(selStartPoint.x, selStartPoint.y, -2,
                            -2);
                } else
                    cursorPopup.showAtLocation(editor, 0,
                            selStartPoint.x, selStartPoint.y);
            }
        }

        public void showGripHandle(int x, int y, int x2, int y2, int sl, boolean type) {
            if (cursorHidden)
                return;

            caretStartShown = true;

            endMenu = type;
            measureContentView(4);
            handleSize = caretStartContent.getMeasuredWidth();
            handleHeight = caretStartContent.getMeasuredHeight();
            leftHandleRect.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(leftHandleRect.left, leftHandleRect.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                caretStartPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4) - 5;
                caretStartPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 - handleHeight / 8;
            } else {
                mTmpPoint2.set(leftHandleRect.left, leftHandleRect.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                caretStartPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4) - 5;
                caretStartPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 + handleHeight / 8;
            }
            if (cursorVisible) {
                caretStartContent.setAlpha(0.5f);
                return;
            }
            caretStartContent.setAlpha(1f);

            if (caretPopup.isShowing())
                caretPopup.dismiss();

            Rect covers = getParentLayoutBounds();
            if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                    || mTmpPoint2.y > covers.bottom
                    || mTmpPoint2.y < covers.top) {
                if (caretStartPopup.isShowing())
                    caretStartPopup.dismiss();
            } else {
                if (caretStartPopup.isShowing()) {
                    caretStartPopup.update(caretStartPoint.x,
                            caretStartPoint.y, -2, -2);
                } else
                    caretStartPopup.showAtLocation(editor, 0,
                            caretStartPoint.x, caretStartPoint.y);
            }
        }

        public void createDragHandle(TypedArray array) {
            // The popup wraps its content (-2) and is created non-focusable, so showing it does
            // not take focus from the editor. Disabling clipping lets the handle extend past the
            // screen edges.
            endHandlePopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            endHandlePopup.setClippingEnabled(false);
            dragHandleLayout = new LinearLayout(mContext);

            applyOverlayWindowType(endHandlePopup);

            // The array must hold a drawable at index 1; a null there fails at getIntrinsicWidth.
            Drawable dragHandleImg = array.getDrawable(1);
            // The touch area is twice the image's intrinsic size on each axis. With CENTER scaling
            // the image is drawn unscaled in the middle, which gives a larger grab area than the
            // visible handle.
            int hW = dragHandleImg.getIntrinsicWidth() * 2;
            int hH = dragHandleImg.getIntrinsicHeight() * 2;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(hW, hH);
            ImageView img = new ImageView(mContext);
            img.setImageDrawable(dragHandleImg);
            img.setScaleType(ImageView.ScaleType.CENTER);
            dragHandleLayout.addView(img, params);
            dragHandleLayout.setId(3);
            // This listener receives both the touch and the generic motion events for the drag
            // handle.
            dragHandleLayout.setOnTouchListener(this);
            dragHandleLayout.setOnGenericMotionListener(this);
            endHandlePopup.setContentView(dragHandleLayout);
        }

    }

    /**
     * Message 2 is the only one acted on; any other message is still reported handled while the
     * app is present.
     */
    public class ThumbnailHandlerCallback implements Handler.Callback {

        public ThumbnailHandlerCallback() {
        }

        @Override
        public boolean handleMessage(final Message msg) {
            // Returning false without an app lets the Handler fall back to its own handleMessage.
            // While a progress operation runs, the message is reported handled and dropped, not
            // deferred.
            if (mHslApp == null) {
                return false;
            } else if (mHslApp.isProgressing()) {
                return true;
            }
            // message 2 refreshes the slide thumbnail
            if (msg.what == 2) {
                // The native thumbnail update runs under HslApp.mLock, so it cannot overlap other
                // code that holds the same lock.
                synchronized (HslApp.mLock) {
                    nativeUpdateThumbnail(mAdaptor);
                }
            }
            return true;
        }

    }
}

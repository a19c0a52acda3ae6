package com.lordedor.office.hshow.view;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslTouchConfig;

public class HslTextEditor extends AbsoluteLayout {

    /**
     * mAdaptor is passed as the first argument to every native call in this class.
     */
    private long mAdaptor = 0L;
    private HslApp mHslApp;

    private HslPageEditorViewLayout mParentLayout;
    /**
     * This is 0 before any touch, the DOWN event's button state during a gesture, and -1 after UP.
     */
    private int mButtonState = 0;

    private CaretView mCaretView;

    public class HandleTouchListener implements View.OnTouchListener, View.OnGenericMotionListener {
        public GestureDetector gestureDetector;
        public HslTextEditor editor;

        public PopupWindow startHandlePopup;
        public int handleSize;
        public int handleHeight;
        public PopupWindow endHandlePopup;
        public LinearLayout caretHandleLayout;
        public LinearLayout caretLayout;
        public LinearLayout caretStartContent;

        public Rect leftHandleRect;
        public Rect endBounds;

        public Point startPoint;
        public Point endPoint;
        public Point caretPoint;
        public Point caretStartPoint;
        public Point caretEndPoint;
        public Point caretPoint2;

        public Point selStartPoint;
        public Point bottomHandlePoint;
        public Point altStartPoint;
        public Point altEndPoint;

        public Point tablePoint;

        public int menuMode = 0;
        public int handleOffsetX;
        public int handleOffsetY;

        public boolean isMouseDown = false;
        public boolean isAutoScrolling = false;

        public boolean leftHandlePressed = false;
        public boolean rightHandlePressed = false;
        public boolean leftAnchorPressed = false;
        public boolean rightAnchorPressed = false;
        public boolean caretPressed = false;
        public boolean bottomHandlePressed = false;

        public boolean selStartPending = false;

        public boolean altStartFixed = false;
        public boolean altEndFixed = false;
        public boolean alt2Pending = false;

        public boolean dimmed = false;
        public boolean endDimmed = false;

        public boolean leftAnchorDown = false;
        public boolean rightAnchorDown = false;
        public boolean cursorVisible = false;
        public boolean bottomHandleDown = false;
        public boolean altStartDown = false;
        public boolean altEndDown = false;
        public boolean alt2Down = false;

        // set once the touched handle has left the position it had at touch down
        public boolean handleReady = false;
        // position of the touched handle at touch down
        public float[] alphaLevels = new float[2];

        /**
         * One listener serves every handle view and picks the handle by view id (2 to 12). Ids 2,
         * 4, 8 and 10 pass true to the native handle calls; 3, 5, 9 and 11 pass false. Ids 6, 7
         * and 12 never call nativeOnHandleTouchDown or nativeOnHandleTouchMove and move the caret
         * through singleTap instead. Any other id does nothing per handle, but it still reaches
         * the shared UP and CANCEL cleanup and the gesture detector.
         */
        public boolean onTouch(View handle, MotionEvent event) {

            int handleId = handle.getId();

            int[] location_textmain = {0, 0};
            int[] location_mainLayout = {0, 0};

            HslTextEditor.this.getLocationInWindow(location_textmain);
            mParentLayout.getLocationInWindow(location_mainLayout);

            // Returning here, before any state changes, leaves the event unconsumed and keeps it
            // away from the gesture detector.
            if (mHslApp == null) return false;

            Point zeroPoint = mHslApp.getFrameAbsolutePoint();

            // The raw screen position minus getFrameAbsolutePoint gives touch_x and touch_y. The
            // interval_* values below subtract the editor's window location, so they are relative
            // to the editor.
            int touch_x = (int)event.getRawX() - zeroPoint.x;
            int touch_y = (int)event.getRawY() - zeroPoint.y;

            int interval_x = touch_x - location_textmain[0];
            int interval_y = touch_y - location_textmain[1];

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {

                    // This is kept until UP to choose whether the context menu is shown.
                    // getButtonState is 0 for plain touch input.
                    mButtonState = event.getButtonState();

                    // The menu band is recomputed only when HslTouchConfig.flag is set.
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, and both branches use
                    // 109 dp converted to pixels.
                    if (HslTouchConfig.flag) {
                        if (getResources().getConfiguration().orientation == 2) {
                            menuMode = AndroidUtils.dipToPixelsTyped(getContext(), 109);
                        } else {
                            menuMode = AndroidUtils.dipToPixelsTyped(getContext(), 109);
                        }
                    }

                    if (handleId == 2) {

                        // Every native handle and touch call here is made while holding
                        // HslApp.mLock. New calls should keep that.
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, true);
                        }
                        dimmed = true;

                        Rect bounds = leftHandleRect;
                        // leftHandleRect is shifted by the editor's window location so that it
                        // lies in the same space as touch_x and touch_y.
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        // X and Y offsets have opposite signs: X is anchor minus touch, so MOVE
                        // adds it; Y is touch minus anchor, so MOVE subtracts it. Either way the
                        // point sent keeps the grab distance from the touch. With handleSize 40
                        // the anchor is startPoint.x + 30 - 5 = startPoint.x + 25. Division comes
                        // before the multiply, so with handleSize 42 the term is 42/4*3 = 30, not
                        // 31.
                        handleOffsetX = startPoint.x + handleSize / 4 * 3 - handleSize / 8 - touch_x;
                        // This is touch_y minus the vertical centre of the translated handle rect.
                        // With top 100 and bottom 160, a touch at 150 gives 150 - 160 + 30 = 20.
                        handleOffsetY = touch_y - bounds.bottom + (bounds.bottom - bounds.top) / 2;

                    } else if (handleId == 3) {

                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, false);
                        }
                        endDimmed = true;

                        Rect bounds = endBounds;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = endPoint.x + handleSize / 4 + handleSize / 8 - touch_x;
                        handleOffsetY = touch_y - bounds.bottom + (bounds.bottom - bounds.top) / 2;

                    } else if (handleId == 4) {

                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, true);
                        }
                        leftAnchorDown = true;

                        Rect bounds = leftHandleRect;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left + (bounds.right - bounds.left) / 2 - touch_x;
                        // The Y anchor is caretStartPoint.y + handleHeight/4*3. With handleHeight
                        // 60 that is 45 below the point.
                        handleOffsetY = touch_y - (caretStartPoint.y + handleHeight / 4 * 3);

                    } else if (handleId == 5) {

                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, false);
                        }
                        rightAnchorDown = true;

                        Rect bounds = endBounds;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left - touch_x + (bounds.right - bounds.left) / 2;
                        // The Y anchor is caretEndPoint.y + handleHeight/4, which is 15 with
                        // handleHeight 60.
                        handleOffsetY = touch_y - (caretEndPoint.y + handleHeight / 4);

                    } else if (handleId == 6) {

                        caretPressed = true;

                        float[] bounds = {mCaretView.caretX, mCaretView.caretY,
                                mCaretView.caretX + mCaretView.caretWidth, mCaretView.caretY + mCaretView.caretHeight};
                        Rect rect = new Rect((int)bounds[0] + location_textmain[0], (int)bounds[1] + location_textmain[1],
                                (int)bounds[2] + location_textmain[0], (int)bounds[3] + location_textmain[1]);
                        // X anchors on caretPoint plus half the handle size. Y anchors on the
                        // vertical centre of the caret rect from mCaretView, translated to window
                        // space.
                        handleOffsetX = caretPoint.x + handleSize / 2 - touch_x;
                        handleOffsetY = touch_y - (rect.top + rect.height() / 2);
                    }else if(handleId == 7){

                        cursorVisible = true;

                        float[] bounds = {mCaretView.caretX, mCaretView.caretY,
                                mCaretView.caretX + mCaretView.caretWidth, mCaretView.caretY + mCaretView.caretHeight};
                        Rect rect = new Rect((int)bounds[0] + location_textmain[0], (int)bounds[1] + location_textmain[1],
                                (int)bounds[2] + location_textmain[0], (int)bounds[3] + location_textmain[1]);
                        handleOffsetX = rect.left - touch_x + (rect.right - rect.left) / 2;
                        // X anchors on the caret rect's horizontal centre, and Y on caretPoint2.y
                        // + handleHeight/2.
                        handleOffsetY = touch_y - (caretPoint2.y + handleHeight / 2);
                    } else if (handleId == 8) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, true);
                        }
                        selStartPending = true;

                        Rect bounds = leftHandleRect;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left + (bounds.right - bounds.left) / 2 - touch_x;
                        // The Y anchor is selStartPoint.y + handleHeight/4 + handleHeight/8. With
                        // 60 that is 15 + 7 = 22.
                        handleOffsetY = touch_y - (selStartPoint.y + handleHeight / 4 + handleHeight / 8);

                    } else if (handleId == 9) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, false);
                        }
                        bottomHandleDown = true;

                        Rect bounds = endBounds;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left - touch_x + (bounds.right - bounds.left) / 2;
                        // The Y anchor is handleHeight/4*3 - handleHeight/8 below
                        // bottomHandlePoint. With 60 that is 45 - 7 = 38.
                        handleOffsetY = touch_y - (bottomHandlePoint.y + handleHeight / 4 * 3 - handleHeight / 8);

                    } else if (handleId == 10) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, true);
                        }
                        altStartDown = true;

                        Rect bounds = leftHandleRect;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left + (bounds.right - bounds.left) / 2 - touch_x;
                        handleOffsetY = touch_y - (altStartPoint.y + handleHeight / 4 * 3 - handleHeight / 8);

                    } else if (handleId == 11) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, false);
                        }
                        altEndDown = true;

                        Rect bounds = endBounds;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left - touch_x + (bounds.right - bounds.left) / 2;
                        // The Y anchor is altEndPoint.y + 45 - 7 - 15 = altEndPoint.y + 23 when
                        // handleHeight is 60.
                        handleOffsetY = touch_y - (altEndPoint.y + handleHeight / 4 * 3 - handleHeight / 8 - handleHeight / 4);

                    } else if (handleId == 12) {

                        alt2Down = true;

                        float[] bounds = {mCaretView.caretX, mCaretView.caretY,
                                mCaretView.caretX + mCaretView.caretWidth, mCaretView.caretY + mCaretView.caretHeight};
                        Rect rect = new Rect((int)bounds[0] + location_textmain[0], (int)bounds[1] + location_textmain[1],
                                (int)bounds[2] + location_textmain[0], (int)bounds[3] + location_textmain[1]);
                        handleOffsetX = rect.left - touch_x + (rect.right - rect.left) / 2;
                        // This uses the same X anchor as id 7, with Y anchored at tablePoint.y +
                        // handleHeight/2.
                        handleOffsetY = touch_y - (tablePoint.y + handleHeight / 2);

                    }
                    // Every DOWN clears handleReady before recording the start point, so the flag
                    // only reflects the current gesture.
                    handleReady = false;
                    if (handleId == 2) {
                        alphaLevels[0] = startPoint.x;
                        alphaLevels[1] = startPoint.y;
                    } else if (handleId == 3) {
                        alphaLevels[0] = endPoint.x;
                        alphaLevels[1] = endPoint.y;
                    } else if (handleId == 6) {
                        alphaLevels[0] = caretPoint.x;
                        alphaLevels[1] = caretPoint.y;
                    } else if (handleId == 4) {
                        alphaLevels[0] = caretStartPoint.x;
                        alphaLevels[1] = caretStartPoint.y;
                    } else if (handleId == 5) {
                        alphaLevels[0] = caretEndPoint.x;
                        alphaLevels[1] = caretEndPoint.y;
                    }else if (handleId == 7) {
                        alphaLevels[0] = caretPoint2.x;
                        alphaLevels[1] = caretPoint2.y;
                    }else if(handleId == 8){
                        alphaLevels[0] = selStartPoint.x;
                        alphaLevels[1] = selStartPoint.y;
                    }else if(handleId == 9){
                        alphaLevels[0] = bottomHandlePoint.x;
                        alphaLevels[1] = bottomHandlePoint.y;
                    }else if(handleId == 10){
                        alphaLevels[0] = altStartPoint.x;
                        alphaLevels[1] = altStartPoint.y;
                    }else if(handleId == 11){
                        alphaLevels[0] = altEndPoint.x;
                        alphaLevels[1] = altEndPoint.y;
                    }else if(handleId == 12){
                        alphaLevels[0] = tablePoint.x;
                        alphaLevels[1] = tablePoint.y;
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Only this vertical position, measured against the parent layout's window
                    // location, chooses the edge band. The points sent onward still use
                    // editor-relative x.
                    int y = touch_y - location_mainLayout[1];

                    int curTop = getTop();
                    int curBottom = getBottom();
                    int areaTop = mParentLayout.getTop();
                    int areaBottom = mParentLayout.getBottom();

                    boolean doAutoScroll = false;

                    // While isMouseDown is set, the break skips the handleReady check and
                    // executeUpdateView. The event still reaches the gesture detector after the
                    // switch.
                    if (isMouseDown) {
                        // buttonState => 1 : Left, 2 : Right, 4 : Center
                        nativeMouseMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, event.getButtonState());
                        mParentLayout.onClearContextMenu();
                        break;

                    } else if (y < handleHeight) {

                        // In the top band the target y is clamped to handleHeight below the
                        // parent's top, in editor coordinates. With areaTop 0, handleHeight 60 and
                        // curTop -300, dy is 360. With handleOffsetY 10 and caretHeight 40,
                        // targetY is 310.
                        int dy = areaTop + handleHeight - curTop;
                        int targetY = dy - handleOffsetY - mCaretView.caretHeight;
                        // When targetY is positive, scrolling happens and the point is sent one
                        // caret height above the clamped edge. Otherwise nothing scrolls and the
                        // plain dy - handleOffsetY is used.
                        if (targetY > 0) {
                            if (handleId == 7) {
                                // Handle 7 scrolls only when curTop - location_textmain[1] is
                                // below areaTop + location_mainLayout[1]. Unlike the other ids, it
                                // leaves isAutoScrolling unchanged here.
                                if (curTop - location_textmain[1] < areaTop + location_mainLayout[1]) {
                                    doAutoScroll = true;
                                }
                            } else {
                                isAutoScrolling = true;
                                doAutoScroll = true;
                            }

                            if (doAutoScroll) {
                                // Each MOVE in a band scrolls one step of caretHeight + 20 pixels,
                                // for example 60 with a 40-pixel caret. The step is negative for
                                // up and positive for down.
                                mParentLayout.doScroll(0, -(mCaretView.caretHeight + 20), false);
                            }
                            if (handleId == 2) {
                                leftHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 3) {
                                rightHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 4) {
                                leftAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 5) {
                                rightAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 6) {

                                // The flag is set only around the singleTap call, so a tap used to
                                // drag the caret is run with ignorePopupMenu true. It is cleared
                                // straight after.
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;

                            }else if(handleId == 7){
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if (handleId == 8) {
                                altStartFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 9) {
                                altEndFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 10) {
                                bottomHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 11) {
                                alt2Pending = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 12) {
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;
                            }
                        } else {
                            if (handleId == 2) {
                                leftHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 3) {
                                rightHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 4) {
                                leftAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 5) {
                                rightAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 6) {

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if(handleId == 7){

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if (handleId == 8) {
                                altStartFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 9) {
                                altEndFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 10) {
                                bottomHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 11) {
                                alt2Pending = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 12) {
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;
                            }
                        }

                    } else if (y > areaBottom + (handleHeight / 2) - menuMode) {

                        // In the bottom band the target is clamped to handleHeight/3 above the
                        // band's start. With areaBottom 1000, handleHeight 60, menuMode 0 and
                        // curTop -300, dy is 1000 + 20 - 0 + 300 = 1320.
                        int dy = areaBottom + handleHeight / 3 - menuMode - curTop;
                        int targetY = dy - handleOffsetY + mCaretView.caretHeight;
                        // Scrolling and the caret-height push apply only while the pushed point
                        // stays within the editor's height, curBottom - curTop. Past that, the
                        // plain dy - handleOffsetY is sent.
                        if (targetY < curBottom - curTop) {
                            if (handleId == 2) {
                                // For handle 2, scrolling happens only when endBounds.bottom,
                                // shifted to window space, is below the parent's bottom in window
                                // space. Every other id scrolls in this band.
                                if (endBounds.bottom + location_textmain[1] > areaBottom + location_mainLayout[1]) {
                                    doAutoScroll = true;
                                }
                            } else {
                                doAutoScroll = true;
                            }
                            if (doAutoScroll) {
                                // Every scroll in the bottom band sets isAutoScrolling. In the top
                                // band, handle 7 does not.
                                isAutoScrolling = true;
                                mParentLayout.doScroll(0, (mCaretView.caretHeight + 20), false);
                            }

                            if (handleId == 2) {
                                leftHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 3) {
                                rightHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 4) {
                                leftAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 5) {
                                rightAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 6) {

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if(handleId == 7){

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if (handleId == 8) {
                                altStartFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 9) {
                                altEndFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 10) {
                                bottomHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 11) {
                                alt2Pending = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 12) {
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;
                            }
                        } else {
                            if (handleId == 2) {
                                leftHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 3) {
                                rightHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 4) {
                                leftAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 5) {
                                rightAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 6) {

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;

                            }else if(handleId == 7){

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if (handleId == 8) {
                                altStartFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 9) {
                                altEndFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 10) {
                                bottomHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 11) {
                                alt2Pending = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 12) {
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;
                            }
                        }
                    } else {
                        // Outside both edge bands the editor-relative touch point goes through
                        // unclamped.
                        if (handleId == 2) {
                            leftHandlePressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, true);
                            }
                        } else if (handleId == 3) {
                            rightHandlePressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, false);
                            }
                        } else if (handleId == 4) {
                            leftAnchorPressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, true);
                            }
                        } else if (handleId == 5) {
                            rightAnchorPressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, false);
                            }
                        } else if (handleId == 6) {

                            mParentLayout.ignorePopupMenu = true;
                            singleTap(0, interval_x + handleOffsetX, interval_y - handleOffsetY, -1);
                            mParentLayout.ignorePopupMenu = false;

                        }else if(handleId == 7){

                            mParentLayout.ignorePopupMenu = true;
                            singleTap(0, interval_x + handleOffsetX, interval_y - handleOffsetY, -1);
                            mParentLayout.ignorePopupMenu = false;

                        } else if (handleId == 8) {
                            altStartFixed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, true);
                            }
                        } else if (handleId == 9) {
                            altEndFixed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, false);
                            }
                        } else if (handleId == 10) {
                            bottomHandlePressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, true);
                            }
                        } else if (handleId == 11) {
                            alt2Pending = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, false);
                            }
                        } else if (handleId == 12) {
                            mParentLayout.ignorePopupMenu = true;
                            singleTap(0, interval_x + handleOffsetX, interval_y - handleOffsetY, -1);
                            mParentLayout.ignorePopupMenu = false;
                        }
                    }
                    // The stored point is read after this MOVE has been sent. handleReady flips
                    // once it differs from the position recorded on DOWN and then stays set until
                    // the next DOWN. The float-to-int comparison is exact.
                    if (!handleReady) {
                        if (handleId == 2) {
                            if (alphaLevels[0] != startPoint.x || alphaLevels[1] != startPoint.y) handleReady = true;
                        } else if (handleId == 3) {
                            if (alphaLevels[0] != endPoint.x || alphaLevels[1] != endPoint.y) handleReady = true;
                        } else if (handleId == 6) {
                            if (alphaLevels[0] != caretPoint.x || alphaLevels[1] != caretPoint.y) handleReady = true;
                        } else if (handleId == 4) {
                            if (alphaLevels[0] != caretStartPoint.x || alphaLevels[1] != caretStartPoint.y)
                                handleReady = true;
                        } else if (handleId == 5) {
                            if (alphaLevels[0] != caretEndPoint.x || alphaLevels[1] != caretEndPoint.y)
                                handleReady = true;
                        }else if (handleId == 7) {
                            if (alphaLevels[0] != caretPoint2.x || alphaLevels[1] != caretPoint2.y)
                                handleReady = true;
                        }else if(handleId == 8){
                            if(alphaLevels[0] != selStartPoint.x || alphaLevels[1] != selStartPoint.y)
                                handleReady = true;
                        }else if(handleId == 9){
                            if(alphaLevels[0] != bottomHandlePoint.x || alphaLevels[1] != bottomHandlePoint.y)
                                handleReady = true;
                        }else if(handleId == 10){
                            if(alphaLevels[0] != altStartPoint.x || alphaLevels[1] != altStartPoint.y)
                                handleReady = true;
                        }else if(handleId == 11){
                            if(alphaLevels[0] != altEndPoint.x || alphaLevels[1] != altEndPoint.y)
                                handleReady = true;
                        }else if(handleId == 12){
                            if(alphaLevels[0] != tablePoint.x || alphaLevels[1] != tablePoint.y)
                                handleReady = true;
                        }
                    }

                    mParentLayout.onClearContextMenu();

                    // Only ids 6, 7 and 12 move by singleTap, and only they get executeUpdateView
                    // after each MOVE.
                    if (handleId == 6 || handleId == 7 || handleId == 12) {
                        mHslApp.executeUpdateView();
                    }

                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // nativeOnTouchUp is sent with zero arguments, and only when the mouse path
                    // was active. The handle touch-up below is separate.
                    if (isMouseDown) {
                        synchronized (HslApp.mLock) {
                            nativeOnTouchUp(mAdaptor, 0, 0, 0, 0);
                        }
                    }

                    // These flags are set only during MOVE, and only UP clears them.
                    leftHandlePressed = false;
                    rightHandlePressed = false;
                    leftAnchorPressed = false;
                    rightAnchorPressed = false;
                    altStartFixed = false;
                    altEndFixed = false;
                    bottomHandlePressed = false;
                    alt2Pending = false;

                    // Only id 6 sets caretPressed, so it is the only id that skips
                    // nativeOnHandleTouchUp on UP. Ids 7 and 12 still call it, even though they
                    // never called the touch-down.
                    if (!caretPressed) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchUp(mAdaptor);
                        }
                    }

                    isMouseDown = false;
                    isAutoScrolling = false;

                    dimmed = false;

                    endDimmed = false;

                    leftAnchorDown = false;
                    rightAnchorDown = false;
                    caretPressed = false;
                    cursorVisible = false;
                    selStartPending = false;
                    bottomHandleDown = false;
                    altStartDown = false;
                    altEndDown = false;
                    alt2Down = false;

                    // mButtonState is 0 for a finger touch, and BUTTON_SECONDARY is the right
                    // mouse button. Both count as true for the second argument.
                    showContextMenu(handleReady, (mButtonState == 0 || mButtonState == MotionEvent.BUTTON_SECONDARY));
                    // Resetting to -1 makes a later UP without a new DOWN match neither case, so
                    // it passes false.
                    mButtonState = -1;
                    break;
                }
                // CANCEL calls nativeOnHandleTouchUp for every id, including 6. It leaves the
                // flags set during MOVE (leftHandlePressed through alt2Pending), handleReady and
                // mButtonState as they are, and shows no context menu.
                case MotionEvent.ACTION_CANCEL: {
                    if (isMouseDown) {
                        synchronized (HslApp.mLock) {
                            nativeOnTouchUp(mAdaptor, 0, 0, 0, 0);
                        }
                    }

                    synchronized (HslApp.mLock) {
                        nativeOnHandleTouchUp(mAdaptor);
                    }

                    isMouseDown = false;
                    isAutoScrolling = false;

                    dimmed = false;

                    endDimmed = false;

                    leftAnchorDown = false;
                    rightAnchorDown = false;
                    caretPressed = false;
                    cursorVisible = false;
                    selStartPending = false;
                    bottomHandleDown = false;
                    altStartDown = false;
                    altEndDown = false;
                    alt2Down = false;
                    break;
                }
            }

            // The detector sees every action after the switch, including the mouse-drag break. Its
            // result is discarded, because the event is always consumed.
            gestureDetector.onTouchEvent(event);

            return true;
        }
    }

    /**
     * This forwards detector callbacks to the editor. Because onTouch always returns true, the
     * values returned here never decide whether the touch is consumed.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public HslTextEditor editor;

        public GestureListener(HslTextEditor editor) {
            this.editor = editor;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // This fires only once the tap is known not to begin a double tap. onSingleTapUp below
            // fires on every tap release.
            return editor.onSingleTap(event);
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return editor.onDoubleTap(event);
        }

        @Override
        public void onLongPress(MotionEvent event) {
			editor.onLongPress(event);
        }


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// A fling is not handled. Dragging is done in onTouch instead.
			return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return editor.onSingleTapUp(event);
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return editor.onDown(event);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scrolls are not handled here. Handle drags scroll the parent through doScroll in
            // onTouch.
            return false;
        }
    }

}

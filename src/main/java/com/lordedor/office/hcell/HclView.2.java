package com.lordedor.office.hcell;
import android.app.Instrumentation;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Scroller;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.PointerIconHelper;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.utils.Logger;
import java.util.Locale;

public class HclView extends FrameLayout implements InputConnection {
    public HclApp mHclApp = null;

    public HclDoc mHclDoc = null;

    public HclViewLayout mHclLayout = null;

    public Context mContext = null;

    /** Handle of the native view adaptor */
    public long mViewAdaptor = 0;

    public boolean mIsFileOpened = false;

    public float mMinScale = 0.75f;
    public float mMaxScale = 12f;
    public float mScale = 3.0f;  // initial scale

    public boolean mIsFling = false;
    public boolean mIsScaling = false;

    public boolean mAutoScroll = false;
    public int mScrollFlag = 0;

    public Scroller mScroller = null;

    /** The width of row header */
    public int mRowHeaderWidth = 40;
    /** The height of column header */
    public int mColHeaderHeight = 30;

    public int mScrollWidth = (int) 40;
    public int mScrollHeight = (int) 40;

    public HclSurfaceView mSurfaceView = null;

    public boolean mLayoutRTL = false;

    public int mRecognizeMode = 0;

    public int mLockInvalidate = 0;

    public long mSelectedType = 0;

    private EditorViewListener mListener = null;

    private InputSource mInputSource = null;

    private HclColHeaderView mColHeaderView = null;
    private HclRowHeaderView mRowHeaderView = null;

    private Rect mViewport = new Rect();

    private Handler mHandler = null;

    private float mVelocityX = 0.0f;
    private float mVelocityY = 0.0f;

    private int mContentHeight = 0;
    private int mContentWidth = 0;

    private int mTouchArea = 0;

    private int mPreScrollerX = 0;

    private int mUpdateDelayTime = 0;

    public boolean mIsChangeSelection = false;

    private boolean mIsPreviewingPrint = false;

    // Keyboard Listener
    private KeyboardInputListener mOnKeyboardInputListener = null;
    private boolean mIsAvailableCellEditing = true;

    private TouchPathDrawer mRecognizeHandler = null;

    private int mStateHoverIcon;
    private boolean mIsRButtonDown = false;

    private float mDownPointX;
    private float mDownPointY;
    private float mMoveX;
    private float mMoveY;
    private float mPopupPointX;
    private float mPopupPointY;

    private ToolTipListener mToolTipListner;
    private HoveringToolTipListener mHoveringToolTipListner;

    private int mTouchSlopSquare;

    private KeyMap mNativeProcessKeyMap;

    private Runnable mFlingChecker;

    /**
     * Picks a direction code for scrollView() from where the last pointer position (mMoveX,
     * mMoveY) sits near the right, left, bottom or top edge, past any frozen header. Does nothing
     * unless mAutoScroll is set.
     */
    private void autoScroll() {
        if (mAutoScroll) {
            if (mMoveX > getWidth() - mRowHeaderWidth - mScrollWidth) {
                if (mMoveY > mSurfaceView.getFixedHdrCY() && mMoveY < mScrollHeight)
                    scrollView(6);
                else if (mMoveY > getHeight() - mColHeaderHeight - mScrollHeight)
                    scrollView(10);
                else
                    scrollView(2);
            } else if ((mSurfaceView.getFixedHdrCX() <= 0 || mMoveX > mSurfaceView.getFixedHdrCX())
                    && mMoveX < mSurfaceView.getFixedHdrCX() + mScrollWidth) {
                if ((mSurfaceView.getFixedHdrCY() > 0 && !(mMoveY > mSurfaceView.getFixedHdrCY()))
                        || !(mMoveY < mScrollHeight)) {
                    if (mMoveY > getHeight() - mColHeaderHeight - mScrollHeight)
                        scrollView(9);
                    else
                        scrollView(1);
                } else
                    scrollView(5);
            } else {
                if (mMoveY > getHeight() - mColHeaderHeight - mScrollHeight)
                    scrollView(8);
                else if ((mSurfaceView.getFixedHdrCY() <= 0 || mMoveY > mSurfaceView.getFixedHdrCY())
                        && mMoveY < mSurfaceView.getFixedHdrCY() + mScrollHeight)
                    scrollView(4);
                else
                    scrollView(0);
            }
        }
    }

    private void cancelRecognizeEvent(final MotionEvent event) {
        // Instrumentation.sendPointerSync may not be called from the main thread, so the cancel
        // event is injected from a new thread. Any failure is ignored.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendPointerSync(event);    //touch cancel
                } catch (Exception e) {
                }
            }
        }).start();
    }

    private boolean changeHoverIconAndOnHoverEvent(MotionEvent event) {
        // The stylus icon is reset only when a custom hover icon state is active. The cursor is
        // set on every hover either way.
        if (mStateHoverIcon != 0) {
            PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SPENICON_DEFAULT");
        }
        setCursor(32512);
        return super.onHoverEvent(event);
    }

    private float clampScaleFactor(float factor) {
        float currentScale = mScale * factor;

        // Returns the factor that keeps mScale * factor within [mMinScale, mMaxScale]. With mScale
        // 3.0 and factor 0.2, the product 0.6 is below 0.75, so the factor becomes 0.25.
        if (currentScale < mMinScale) {
            // Do not allow to zoom-out below the minimum scale.
            factor = mMinScale / mScale;
        } else if (currentScale > mMaxScale) {
            // Do not allow to zoom-in above the maximum scale.
            factor = mMaxScale / mScale;
        }

        return factor;
    }

    private float clampScaleFocusX(float focusX, float factor) {
        // Only zoom-out can pull the left edge below zero. Scaling around the focus puts the new
        // left edge at (left + focusX) * factor - focusX. If that is negative, the focus is moved
        // so the edge lands exactly on 0. Example: left 100, focusX 300, factor 0.5 gives 200 -
        // 300 < 0, so focusX becomes 50 / 0.5 = 100, and (100 + 100) * 0.5 - 100 = 0.
        if (factor < 1.0f) {
            float prevScreenEnd = (mViewport.left + focusX) * factor;

            if (prevScreenEnd < focusX) {
                focusX = (mViewport.left * factor) / (1 - factor);
            }
        }

        return focusX;
    }

    private float clampScaleFocusY(float focusY, float factor) {
        // Same rule as clampScaleFocusX, applied to the top edge.
        if (factor < 1.0f) {
            float prevScreenEnd = (mViewport.top + focusY) * factor;

            if (prevScreenEnd < focusY) {
                focusY = (mViewport.top * factor) / (1 - factor);
            }
        }
        return focusY;
    }

    private void doChangeSelection() {
        if (mIsFileOpened) {
            mSelectedType = nativeGetSelectedTypeAndState(mViewAdaptor);
            // Toolbar and cell info are not refreshed while recognize mode or a scroll is active.
            // The selected type is still read.
            if (mRecognizeMode == 0 && mScrollFlag == 0) {
                updaterToolbarState(false);
                sendMessageUpdateCellInfo();
            }
        }
    }

    private void doEdgeScroll(int x, int y) {
        if (x == 0 && y == 0)
            return;

        doScroll(x, y);
    }

    private void doFling(float velocityX, float velocityY) {
        if (mIsScaling)
            return;

        // Fling bounds run from 0 to the content size minus the viewport size.
        int startX = mViewport.left;
        int startY = mViewport.top;
        int maxX = mContentWidth - mViewport.width();
        int maxY = mContentHeight - mViewport.height();

        mIsFling = true;

        // mFlingChecker is posted so it can detect when the fling ends.
        post(mFlingChecker);

        mPreScrollerX = 0;

        // Each new fling is capped at +/-7000 before it is added to the running velocity. The
        // running velocity itself is capped at +/-20000.
        velocityX = getMaximumFling(velocityX, 7000);
        velocityY = getMaximumFling(velocityY, 7000);

        mVelocityX = increaseVelocity(mVelocityX, velocityX);
        mVelocityY = increaseVelocity(mVelocityY, velocityY);

        if (mListener != null)
            mListener.onFlingStart();

        // While a fling toward the top (final Y 0) is still running, no new fling starts. Its
        // remaining time is cut to 80%: 1000 ms left becomes 800 ms.
        if (!mScroller.isFinished() && mScroller.getFinalY() == 0) {
            int curDuration = mScroller.getDuration() - mScroller.timePassed();
            mScroller.extendDuration(curDuration - (int) (curDuration * 0.2));
        } else {
            // Velocities are negated because the viewport moves opposite to the finger.
            mScroller.fling(startX, startY, (int) -mVelocityX, (int) -mVelocityY, 0, maxX, 0, maxY);
            super.postInvalidate();
        }
    }

    private void doOnChangeSelection() {
        updateKeyboard();

        mHclLayout.setInChangeSelection();
        doChangeSelection();
    }

    private boolean doScale(float factor, float focusX, float focusY) {
        return setScale(mScale * factor, focusX, focusY, true);
    }

    private boolean doShortCutOnFrameSite(int iKeyCode, KeyEvent event) {
        setModifiers(event);
        HspClipboardManager clipboardManager = HspClipboardManager.getInstance();

        // The clipboard key is handled before the document and app checks, so it works even with
        // no document.
        if (null != clipboardManager && iKeyCode == clipboardManager.getClipboardKeyCode()) {
            clipboardManager.showClipboardEx(this, this);
            return true;
        }
        if (mHclDoc == null)
            return false;
        if (mHclApp == null)
            return false;
        // A BACK key from a mouse source is treated as the right button, unless the input source
        // has a selection.
        if (mInputSource != null && iKeyCode == KeyEvent.KEYCODE_BACK
                && event.getSource() == InputDevice.SOURCE_MOUSE) {
            if (mInputSource.hasSelection()) {
                mInputSource.onKeyDown(iKeyCode, event);
            } else {
                mIsRButtonDown = true;
                mHclLayout.getTabView().setRButtonDown();
            }

            return true;
        }

        if (mInputSource != null && event.getAction() == KeyEvent.ACTION_DOWN
                && mInputSource.hasSelection() && iKeyCode == KeyEvent.KEYCODE_ESCAPE) {
            // ESC while composing only restarts editing. Otherwise composition is finished and the
            // cell edit or edit mode is ended, in that order.
            if (!mInputSource.isComposing()) {
                finishComposingText();
                if (isEditingInCell()) {
                    endEdit(false);
                } else if (mHclDoc.isEditingMode()) {
                    mHclDoc.endEditMode(true, false);
                }

                sendMessageUpdateCellInfo();

                flushInput();
            } else {
                mInputSource.beginEditing();
            }
            return true;
        }

        if (mHclApp.isIntersectSelection() && event.getAction() == KeyEvent.ACTION_DOWN
                && iKeyCode == KeyEvent.KEYCODE_ESCAPE) {
            boolean bResult = mHclApp.ExecuteFrameGroupUIAction(45575, 0, 0);

            // native escape key
            nativeKeyDown(mViewAdaptor, 27, 0);

            sendMessageUpdateViewAll();
            return bResult;
        }

        if (mHclDoc.isObjectSelected(-1, true)
                && event.getAction() == KeyEvent.ACTION_DOWN
                && iKeyCode == KeyEvent.KEYCODE_ESCAPE) {
            nativeKeyDown(mViewAdaptor, 27, 0);
            invalidateAll();
            return true;
        }

        FrameSite2 frameSite = getFrameSite();

        if (null == frameSite) {
            return false;
        }

        // Shift+Space with a selection is left unhandled, so it never reaches the frame site.
        if (mInputSource != null && mInputSource.hasSelection() && (event.getMetaState() & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON && iKeyCode == KeyEvent.KEYCODE_SPACE) {
            return false;
        }

        // The listener is told about the key before the frame site processes it.
        if (mOnKeyboardInputListener != null)
            mOnKeyboardInputListener.onKeyboardEvent(iKeyCode, event);

        return frameSite.processKeyEvent(1, iKeyCode, event);
    }

    private void drawPathForRecognizeMode(final Canvas canvas) {
        if (mRecognizeMode == 0)
            return;

        if (mRecognizeHandler == null || mRecognizeHandler.getPath() == null
                || mRecognizeHandler.getPath().isEmpty())
            return;

        // The path is copied so the offset does not move the handler's own path. It is stored
        // relative to the cell area, below and beside the headers.
        Path path = new Path(mRecognizeHandler.getPath());
        path.offset(mRowHeaderWidth, mColHeaderHeight);
        canvas.drawPath(path, mRecognizeHandler.getPaint());
    }

    private boolean executeKeyEvent(KeyEvent event) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());
        int keyCode = event.getKeyCode();
        boolean ret = false;

        // Only ACTION_DOWN is handled. Every other action returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isViewer() && keyCode == KeyEvent.KEYCODE_FORWARD_DEL)
                return false;

            if (isSelectedObject()) {
                ret = executeShapeKeyEvent(event, keyCode);
            } else {
                if (mNativeProcessKeyMap.hasKey(keyCode)) {
                    ret = executeViewKeyEvent(keyCode);
                } else {
                    if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
                        ret = onEscapePressed();
                    } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        ret = advanceActiveCellWithKey(false);
                    } else if (keyCode == KeyEvent.KEYCODE_TAB) {
                        ret = advanceActiveCellWithKey(true);
                    } else if (keyCode == 212) {
                        // Key 212 is consumed only under a Korean default locale. Elsewhere it
                        // returns false.
                        if (Locale.getDefault().equals(Locale.KOREA) || Locale.getDefault().equals(Locale.KOREAN)) {
                            FrameSite2 frameSite = getFrameSite();
                            if (frameSite != null)
                                frameSite.runCommand("ToHanjaDlg");
                            ret = true;
                        }
                    }
                }
            }
        }
        return ret;
    }

    private boolean executeShapeKeyEvent(KeyEvent event, int keyCode) {
        final boolean bAlt = event.isAltPressed();
        final boolean bCtrl = event.isCtrlPressed();
        final boolean bShift = event.isShiftPressed();

        // Each arrow binding needs the exact modifier set shown. Combinations not listed, such as
        // Alt+Up or Alt+Ctrl+Left, fall through and return false.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(49409);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(49410);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(49411);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(49412);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !bAlt && !bCtrl && bShift)
            return mHclApp.executeAction(49421);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !bAlt && !bCtrl && bShift)
            return mHclApp.executeAction(49422);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !bAlt && !bCtrl && bShift)
            return mHclApp.executeAction(49423);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !bAlt && !bCtrl && bShift)
            return mHclApp.executeAction(49424);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(45527);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(45528);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !bAlt && bCtrl && !bShift)
            return mHclApp.executeAction(45488);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !bAlt && bCtrl && !bShift)
            return mHclApp.executeAction(45489);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !bAlt && bCtrl && !bShift)
            return mHclApp.executeAction(45490);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !bAlt && bCtrl && !bShift)
            return mHclApp.executeAction(45491);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !bAlt && bCtrl && bShift)
            return mHclApp.executeAction(49417);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !bAlt && bCtrl && bShift)
            return mHclApp.executeAction(49418);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !bAlt && bCtrl && bShift)
            return mHclApp.executeAction(49419);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !bAlt && bCtrl && bShift)
            return mHclApp.executeAction(49420);

        // Both DEL and FORWARD_DEL map to the same native delete key.
        if (keyCode != KeyEvent.KEYCODE_FORWARD_DEL && keyCode != KeyEvent.KEYCODE_DEL)
            return false;

        // native delete key
        nativeKeyDown(mViewAdaptor, 46, 0);
        return true;
    }

    /**
     * Executes View keyCode event.
     */
    private boolean executeViewKeyEvent(int keyCode) {
        int nativeKeyCode = mNativeProcessKeyMap.getKeyCode(keyCode);

        // The native key is sent before the mapped Java key action runs.
        nativeKeyDown(mViewAdaptor, nativeKeyCode, 0);
        mNativeProcessKeyMap.runKeyAction(keyCode);

        sendMessageUpdateCellInfo();

        return true;
    }

    private void floatingToolTip(int dataType, String string, int pointX, int pointY) {
        Logger.logVerbose("HclView", "floatingToolTip(" + pointX + ", " + pointY + ") :" + string);

        if (mToolTipListner != null) {
            int x = (int) getNativeToViewX(pointX);
            int y = (int) getNativeToViewY(pointY);
            mToolTipListner.showCellToolTip(dataType, string, x, y);
        }
    }

    private boolean getIsAvailableCellEditing() {
        // While a file is open and not in print preview, the native action is queried on every
        // call. mIsAvailableCellEditing applies only otherwise. A missing action reports false.
        if (mIsFileOpened && !mIsPreviewingPrint) {
            final HncAction action = mHclLayout.createAction(54108);
            if (action == null)
                return false;

            HncParameterSet parameterSet = new HncParameterSet(action.getSetId());

            action.handle(parameterSet);
            action.release();

            return parameterSet.getItemSet(1176).getInt(0x4001) == 1;
        }

        return mIsAvailableCellEditing;
    }

    private float getMaximumFling(float velocity, int limit) {
        // Clamps to [-limit, limit]. With limit 7000, 9000 becomes 7000 and -8000 becomes -7000.
        if (velocity > (float) limit) {
            return (float) limit;
        } else if (velocity < (float) -limit) {
            return (float) -limit;
        }

        return velocity;
    }

    private float getNativeToViewX(float x) {
        // The offset is chosen by the popup point rather than by x. Points past the frozen header
        // use the scroll offset, and points inside it use the layout origin.
        return x + mRowHeaderWidth - ((mPopupPointX > mSurfaceView.getFixedHdrCX()) ? mViewport.left : mSurfaceView.getLayoutOrgX());
    }

    private float getNativeToViewY(float y) {
        return y + mColHeaderHeight - ((mPopupPointY > mSurfaceView.getFixedHdrCY()) ? mViewport.top : mSurfaceView.getLayoutOrgY());
    }

    private float getNativeX(float x, boolean scrollPos) {
        // In RTL layouts x is mirrored. With width 1000 and row header 40, view x 900 becomes
        // native 60.
        if (mLayoutRTL) {
            x = getWidth() - mRowHeaderWidth - x;
        } else {
            x -= mRowHeaderWidth;
        }

        if (scrollPos)
            x += (x > mSurfaceView.getFixedHdrCX()) ? mViewport.left : mSurfaceView.getLayoutOrgX();

        // Points over the headers clamp to 0 rather than going negative.
        return Math.max(x, 0.0f);
    }

    private float getNativeY(float y, boolean scrollPos) {
        y -= mColHeaderHeight;

        if (scrollPos)
            y += (y > mSurfaceView.getFixedHdrCY()) ? mViewport.top : mSurfaceView.getLayoutOrgY();

        return Math.max(y, 0.0f);
    }

    private void hideKeyboard() {
        InputMethodManager imm = getImm();
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private void hoveringToolTip(int cellPointX, int cellPointY, int cellLeftX, int cellTopY, int cellRightX, int cellBottomY, float mouseCursorX, float mouseCursorY, float cursorDistance, float zoomPercent, float gridlineWidth) {
        if (mHoveringToolTipListner != null) {
            Point cornerPoint = new Point(mListener.getEditorViewRect().left, mListener.getEditorViewRect().top);
            Point cellPoint = new Point(cellPointX, cellPointY);
            Rect cellRect = new Rect(cellLeftX, cellTopY, cellRightX, cellBottomY);
            // The RectF carries four separate values in left, top, right and bottom: cursor x,
            // cursor y, distance and zoom.
            RectF cursorPoint = new RectF(mouseCursorX, mouseCursorY, cursorDistance, zoomPercent);
            mHoveringToolTipListner.showHoveringToolTip(cornerPoint, cellPoint, cellRect, cursorPoint, gridlineWidth);
        }
    }

    private float increaseVelocity(float velocityOld, float velocityOffset) {
        // Reset if velocity is changed its direction
        if (Math.signum(velocityOld) != Math.signum(velocityOffset)) {
            velocityOld = velocityOffset;
        } else {
            // Increase velocity if the touch moving speed is increased
            velocityOld += (velocityOffset / 2);
        }

        // Clamp the accumulated velocity
        velocityOld = getMaximumFling(velocityOld, 20000);

        return velocityOld;
    }

    private void invalidateView(float l, float t, float r, float b) {
        // When the surface is busy the rectangle is posted. Otherwise the whole surface is
        // refreshed and the rectangle is not used.
        if (mSurfaceView.isBusy()) {
            postInvalidateView(l, t, r, b);
        } else {
            mSurfaceView.refreshOnUiThread(true);
        }
    }

    private boolean isVideoClipData(HspClipboardManager hclClipboardManager) {
        // Only clip type 2 is checked, and only its first item.
        if (hclClipboardManager.getClipTypes() == 2) {
            Uri uri = hclClipboardManager.getClipData().getItemAt(0).getUri();
            String path;

            if (uri == null) {
                return false;
            }

            String scheme = uri.getScheme();
            String authority = uri.getAuthority();

            // For MediaStore content URIs, the file path comes from the DATA column of the first
            // row.
            if (scheme.equals("content") && authority.equals(MediaStore.AUTHORITY)) {
                // "content://media/..."
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = mContext.getContentResolver().query(uri, proj, null, null, null);
                if (cursor == null) {
                    return false;
                }
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(proj[0]));
                cursor.close();
            } else {
                path = uri.getPath();
            }

            int dot = path.lastIndexOf(".");
            // The requirement dot > 0 means a name that only starts with a dot, such as ".mp4", is
            // not counted. The extension match ignores case.
            if (dot > 0) {
                String ext = path.substring(dot + 1, path.length()).toLowerCase();
                if (ext.equalsIgnoreCase("avi")
                        || ext.equalsIgnoreCase("mpeg")
                        || ext.equalsIgnoreCase("mpg")
                        || ext.equalsIgnoreCase("mp4")
                        || ext.equalsIgnoreCase("m4v")
                        || ext.equalsIgnoreCase("asf")
                        || ext.equalsIgnoreCase("wmv")
                        || ext.equalsIgnoreCase("3gp")
                        || ext.equalsIgnoreCase("mkv")
                        || ext.equalsIgnoreCase("ts")
                        || ext.equalsIgnoreCase("webm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean needInitVelocity(float velocityCurrent, float velocityOffset) {
        // Also true when both values are zero.
        return Math.signum(velocityCurrent) == Math.signum(velocityOffset);
    }

    private boolean needToAdjustTouchSensitivity(float x, float y) {
        // Deltas are truncated to int before squaring. A move of (3, 4) gives 25, which counts as
        // within the slop only if mTouchSlopSquare exceeds 25.
        int deltaX = (int) (mDownPointX - x);
        int deltaY = (int) (mDownPointY - y);
        int distance = deltaX * deltaX + deltaY * deltaY;

        return distance < mTouchSlopSquare;
    }

    private void onChangeSelection() {
        if (!isDrawable())
            return;

        // While invalidation is locked, bit 8 records the pending selection change and the update
        // is skipped.
        if (mLockInvalidate != 0) {
            mLockInvalidate |= 8;
            return;
        }

        Logger.logVerbose("HclView", "onChangeSelection");

        updateHeaderInfo();

        // A merged column header takes priority over a merged row header.
        if (mColHeaderView.hasMergedItems())
            mTouchArea = 2;
        else if (mRowHeaderView.hasMergedItems())
            mTouchArea = 1;
        else
            mTouchArea = 0;

        mIsChangeSelection = true;

        FrameSite2 hclFrameSite = getFrameSite();
        if (null != hclFrameSite) {
            hclFrameSite.onSelectionChanged();
        }

        // Removing message 12 first merges rapid selection changes into one delayed update.
        mHandler.removeMessages(12);
        mHandler.sendEmptyMessageDelayed(12, mUpdateDelayTime);

    }

    public static interface EditorViewListener {
        public void onFlingStart();

        public void onFlingEnd();

        public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);

        public void onLayout(boolean changed, int l, int t, int r, int b);

        public void onTouchDown(float rawX, float rawY);

        public void onTouchMove(float rawX, float rawY);

        public void onTouchUp(float rawX, float rawY);

        public void onUpdateCellInfo();

        public void onScroll();

        public void onScaleChanged(float scale, float focusX, float focusY);

        public Rect getEditorViewRect();
    }

    public static interface KeyboardInputListener {
        public void onKeyboardEvent(int keyCode, KeyEvent event);
    }
}

/*
 * Stacks an AnimationList above an AnimationTimer, keeps their selection mode and timeline scroll
 * in step, and drives an animated preview across the list's entries. Preview runs on a Handler.
 * playPreviewTime posts a start message. The start message resets to entry 0 and begins a loop
 * message that repeats every 25 ms, pushing playCurrentTime to both children. Outside code feeds
 * the current time through setPreviewTime; a drop back to 0 posts a next-index message, which
 * advances the entry or stops and notifies the end listener. Most public methods delegate to the
 * list and return a default once destroy has nulled it.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;

public class AnimationCtrl extends LinearPanel{

    /**
     * Created in the constructor and set to null by destroy, which is why nearly every method
     * checks list and timer for null first.
     */
    private AnimationList list = null;
    private AnimationTimer timer = null;
    private IControlListener controlListener = null;
    private IFrameListener frameListener = null;

    /**
     * True only from handling of MESSAGE_PLAY_START until stopPreviewTime. The loop and next-index
     * messages do nothing while it is false.
     */
    private boolean playPreview = false;
    /**
     * Last time given to setPreviewTime, clamped to playEndTime. The loop tick copies it to both
     * children.
     */
    private int playCurrentTime = 0;
    /**
     * Preview length of the current entry, read from list.getPreviewTime(previewIndex). It is 1000
     * only until first assigned.
     */
    private int playEndTime = 1000;
    private int previewIndex = 0;
    /**
     * Previous raw value passed to setPreviewTime, kept to detect the time wrapping back to 0.
     */
    private int lastNativeCurrentTime = 0;

    /**
     * Created lazily by getTimeHandle. The no-argument Handler constructor binds it to the Looper
     * of the thread that first calls getTimeHandle.
     */
    private TimeHandler timeHandle = null;
    private final static int MESSAGE_PLAY_START = 0;
    private final static int MESSAGE_PLAY_LOOP = 1;
    private final static int MESSAGE_PLAY_NEXTINDEX = 2;
    /**
     * Delay in milliseconds between loop messages, giving 1000 / 25 = 40 preview updates per
     * second.
     */
    private final static int PREVIEW_LOOP_TIME = 25;

    private OnSelectionChangedListener selectionChangedListener = null;
    private OnEndPlayPreviewListener endPlayPreviewListener = null;

    private TimeHandler getTimeHandle() {
        if(null==timeHandle) {
            timeHandle = new TimeHandler();
        }

        return timeHandle;
    }

    /**
     * Passed with a label to setStartTypeName so the list can name each start type.
     */
    public enum AnimationStart {
        OnTab,
        WithPrevious,
        AfterPrevious
    }

    public enum RepeatType {
        Normal,
        UntilNextTap,
        UntilEndOfSlide
    }

    /**
     * Forwarded from the list's own selection callback, with the list argument dropped.
     */
    public interface OnSelectionChangedListener {
        public void onSelectionChanged(int position, boolean singleSelection);
    }

    public interface OnEndPlayPreviewListener {
        public void onEndPlayPreview();
    }

    /**
     * All preview state changes driven by messages happen here, on the handler's looper thread.
     */
    public class TimeHandler extends Handler{
        private TimeHandler() {}

        @Override
        public void handleMessage(Message msg) {

            switch(msg.what){
            // Begins playback at entry 0. The first loop tick is scheduled before the children are
            // shown the preview.
            case MESSAGE_PLAY_START:
            {

                if (null!=list && null!=timer) {

                    playPreview = true;
                    playCurrentTime = 0;
                    previewIndex = 0;
                    playEndTime = list.getPreviewTime(previewIndex);
                    getTimeHandle().sendEmptyMessageDelayed(MESSAGE_PLAY_LOOP, PREVIEW_LOOP_TIME);

                    list.showPreviewLine(true);
                    timer.showPreview(true);
                    list.setPreviewSelection(previewIndex);
                    list.setPreviewTime(playCurrentTime);
                    timer.setPreviewTime(playCurrentTime);
                }
            }
            break;
            // Reposts itself while playPreview holds, so the chain runs until stopPreviewTime
            // removes messages. isPlayPreviewTime depends on this message being pending.
            case MESSAGE_PLAY_LOOP:
            {
                if (null!=list && null!=timer && playPreview) {

                    list.setPreviewTime(playCurrentTime);
                    timer.setPreviewTime(playCurrentTime);
                    getTimeHandle().sendEmptyMessageDelayed(MESSAGE_PLAY_LOOP, PREVIEW_LOOP_TIME);

                }
            }
            break;
            // Example with getPreviewCount 3: entries 0, 1 and 2 play in turn. The third wrap
            // makes previewIndex 3, which stops playback and fires onEndPlayPreview.
            case MESSAGE_PLAY_NEXTINDEX:
            {
                if (null!=list && playPreview) {

                    previewIndex++;
                    if (previewIndex<list.getPreviewCount()) {
                        list.setPreviewSelection(previewIndex);
                        playEndTime = list.getPreviewTime(previewIndex);
                    } else {
                        // Removes the pending loop message, ending the tick chain before the
                        // listener is told.
                        stopPreviewTime();
                        if (null!=endPlayPreviewListener) {
                            endPlayPreviewListener.onEndPlayPreview();
                        }
                    }
                }
            }
            break;
            }
        }
    }

    public AnimationCtrl(Context context, ISkin skin) {
        super(context, skin);

        list = new AnimationList(context, skin);
        timer = new AnimationTimer(context, skin);
        // Gives the list the timer's stamp at once, so both agree before any timer invalidation
        // callback runs.
        list.setTimerStamp(timer.getTimerStamp());

        // After forwarding to the outside listener, copies the list's single-select mode to the
        // timer.
        AnimationList.OnSelectionChangedListener selectChangedListener = new AnimationList.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(AnimationList list, int position, boolean singleSelection) {
                if (null!=selectionChangedListener) {
                    selectionChangedListener.onSelectionChanged(position, singleSelection);
                }

                if (null!=list && null!=timer) {
                    timer.setSingleSelect(list.isSingleSelect());
                }
            }
        };
        list.setOnSelectionChangedListener(selectChangedListener);

        // Whenever the timer view invalidates, its stamp and scroll are copied to the list and the
        // list is redrawn, keeping list rows aligned with the timer's scale.
        AnimationTimer.InvallidViewListener invallidViewListener = new AnimationTimer.InvallidViewListener() {
            @Override
            public void onInvalidView() {
                if (null!=list && null!=timer) {
                    list.setTimerStamp(timer.getTimerStamp());
                    list.setTimerScroll(timer.getTimerScroll());
                    list.invalidate();
                }
            }
        };
        timer.SetInvallidViewListener(invallidViewListener);

        // Flips single-select on both children to the same value, so the two never disagree.
        AnimationTimer.OnChangeSelectToggleListener changeSelectToggleListener = new AnimationTimer.OnChangeSelectToggleListener() {
            @Override
            public void onChangeSelectToggleListener() {

                if (null!=list && null!=timer) {
                    boolean singleSelect = !list.isSingleSelect();

                    list.setSingleSelect(singleSelect);
                    timer.setSingleSelect(singleSelect);
                }
            }
        };
        timer.SetOnChangeSelectToggleListener(changeSelectToggleListener);
        timer.setParentView(this);

        // The list fills the native widget (-1 is MATCH_PARENT). The timer is inserted with
        // wrap-content height, and onMeasure later gives the list the remaining height.
        getNativeWidget().addView(list, -1, -1);
        insert(-1, timer, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setControlListener(IControlListener listener) {
        controlListener = listener;
    }

    @Override
    public IControlListener getControlListener() {
        return controlListener;
    }

    /**
     * Only the first non-null listener is kept and passed to both children. A later call is
     * ignored, but a null argument leaves the slot open.
     */
    @Override
    public void setFrameListener(IFrameListener listener) {

        if (null==frameListener) {
            frameListener = listener;

            if (null!=list) {
                list.setFrameListener(frameListener);
            }

            if (null!=timer) {
                timer.setFrameListener(frameListener);
            }
        }

    }

    @Override
    public IFrameListener getFrameListener() {
        return frameListener;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        selectionChangedListener = listener;
    }

    public void setOnEndPlayPreviewListener(OnEndPlayPreviewListener listener) {
        endPlayPreviewListener = listener;
    }

    public void add(AnimationList.AnimationData data) {
        if (null!=list) {
            list.add(data);
        }
    }

    public void remove(int index) {
        if (null!=list) {
            list.remove(index);
        }
    }

    public void removeAll() {
        if (null!=list) {
            list.removeAll();
        }
    }

    public AnimationList.AnimationData getData(int position){
        if (null!=list) {
            return list.getData(position);
        }

        return null;
    }

    public int getSelectedCount() {
        if (null!=list) {
            return list.getSelectedCount();
        }

        return -1;
    }

    /**
     * Preview is stopped even when the list holds its selection and the method returns early.
     */
    public void clearSelected() {
        stopPreviewTime();

        if (null!=list) {
            if (list.isHoldItemSelection()) {
                return;
            }

            list.clearSelected();
            list.setSingleSelect(true);
        }

        if (null!=timer) {
            timer.setSingleSelect(true);
        }
    }

    /**
     * Ignored while the list holds its selection. Otherwise preview stops before any change is
     * made.
     */
    public void setSelectedIndex(int positions[]) {
        if (null!=list) {
            if (list.isHoldItemSelection()) {
                return;
            }

            stopPreviewTime();

            // Skips redundant updates when not every item is being selected. Example: current
            // selection 2 and positions {2} returns unchanged. An empty array also returns here
            // unless the list is empty.
            if (list.getCount() != positions.length) {
                boolean noChanged = true;
                for (int position : positions) {
                    if (list.getSelectedIndex()!=position) {
                        noChanged = false;
                        break;
                    }
                }

                if (noChanged) {
                    return;
                }
            }

            // Zero or one position means single-select. The mode is set on both children before
            // the positions reach the list.
            boolean singleSelect = (1 >= positions.length);
            list.setSingleSelect(singleSelect);
            timer.setSingleSelect(singleSelect);
            list.setSelectedIndex(positions);
        }
    }

    public int getSelectedIndex() {
        if (null!=list) {
            return list.getSelectedIndex();
        }

        return -1;
    }

    public int getNextSelectedIndex() {
        if (null!=list) {
            return list.getNextSelectedIndex();
        }

        return -1;
    }

    public boolean isSingleSelect() {
        if (null!=list) {
            return list.isSingleSelect();
        }

        return true;
    }

    public int getEffectCount() {
        if (null!=list) {
            return list.getCount();
        }

        return -1;
    }

    public AnimationList.AnimationData createEmptyData() {
        if (null!=list) {
            return list.createData();
        }

        return null;
    }

    public void setStartTypeName(AnimationStart type, String typeName) {
        if (null!=list) {
            list.setStartTypeName(type, typeName);
        }
    }

    public void moveToDown(int pos) {
        if (null!=list) {
            list.moveToDown(pos);
        }
    }

    public void moveToUp(int position) {
        if (null!=list) {
            list.moveToUp(position);
        }
    }

    /**
     * Only clears the list's preview time list. Nothing else is reloaded here.
     */
    public void updateData() {
        if (null!=list) {
            list.clearPreviewTimeList();
        }
    }

    /**
     * A 0 after a positive time means the outside playback wrapped to the next entry, so a
     * next-index message is posted after 1 ms. Example: 980 then 0 posts it, but 0 then 0 does
     * not. With playEndTime 500, time 620 is stored as 500.
     */
    public void setPreviewTime(int time) {
        if (0== time) {
            if (time < lastNativeCurrentTime) {
                getTimeHandle().sendEmptyMessageDelayed(MESSAGE_PLAY_NEXTINDEX, 1);
            }
        }

        playCurrentTime = (time < playEndTime) ? time : playEndTime;
        lastNativeCurrentTime = time;
    }

    /**
     * Clears pending messages only when a loop is running, so a restart does not run two tick
     * chains. The reset to time 0 happens later, when the start message is handled.
     */
    public void playPreviewTime() {

        if (getTimeHandle().hasMessages(MESSAGE_PLAY_LOOP)) {
            getTimeHandle().removeMessages(MESSAGE_PLAY_START);
            getTimeHandle().removeMessages(MESSAGE_PLAY_LOOP);
            getTimeHandle().removeMessages(MESSAGE_PLAY_NEXTINDEX);
        }

        previewIndex = 0;
        lastNativeCurrentTime = 0;
        if (null!=list && null!=timer) {
            list.showPreviewLine(true);
            timer.showPreview(true);
            list.setPreviewSelection(previewIndex);
            list.setPreviewTime(playCurrentTime);
            timer.setPreviewTime(playCurrentTime);
        }
        getTimeHandle().sendEmptyMessageDelayed(MESSAGE_PLAY_START, 0);
    }

    /**
     * False between posting the start message and handling it, since no loop message is pending
     * yet.
     */
    public boolean isPlayPreviewTime() {
        return getTimeHandle().hasMessages(MESSAGE_PLAY_LOOP);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message. playEndTime returns to entry
     * 0's length.
     */
    public void stopPreviewTime() {

        getTimeHandle().removeCallbacksAndMessages(null);
        playPreview = false;
        playCurrentTime = 0;
        previewIndex = 0;

        if (null!=list && null!=timer) {
            playEndTime = list.getPreviewTime(0);
            list.showPreviewLine(false);
            timer.showPreview(false);
            list.setPreviewTime(playCurrentTime);
            timer.setPreviewTime(playCurrentTime);
        }
    }

    /**
     * Updates the timer's resources before the panel's own.
     */
    @Override
    public void changeResource() {
        timer.changeResource();
        super.changeResource();
    }

    /**
     * Created on first use. The constructor's call to getNativeWidget creates it before the
     * children are added.
     */
    @Override
    public ViewGroup getNativeWidget() {
        if (null==nativeWidget) {
            nativeWidget = new AnimationCtrlImpl(getViewContext(), this);
        }

        return nativeWidget;
    }

    /**
     * Pending messages are removed, so no handler callback reaches the nulled children. A later
     * getTimeHandle call would create a new handler.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (null!=list) {
            list.destroy();
            list = null;
        }

        if (null!=timer) {
            timer.destroy();
            timer = null;
        }

        if (null!=timeHandle) {
            timeHandle.removeCallbacksAndMessages(null);
            timeHandle = null;
        }

        endPlayPreviewListener = null;
        selectionChangedListener = null;
    }

    @Override
    public void invalidateView() {

        if (null!=list) {
            list.invalidate();
        }
        super.invalidateView();
    }

    public void invalidateView(int position) {
        if (null!=list) {
            list.invalidateView(position);
        }
    }

    /**
     * Native view that splits its height between the timer and the list.
     */
    public class AnimationCtrlImpl extends LinearPanelImpl{

        public AnimationCtrlImpl(Context context, LinearPanel owner) {
            super(context, owner);
        }

        @Override
        public void onMeasure(int widthMeasureSpec,
                int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // After the default measure, hands the list the timer's time bar position and width,
            // then forces the list to the full width and whatever height the timer leaves.
            if (getOwner() instanceof AnimationCtrl) {
                AnimationCtrl owner = (AnimationCtrl)getOwner();
                if (null!=owner.list) {
                    owner.list.setTimeBar(owner.timer.getTimeBarPosition(), owner.timer.getTimeBarWidth());

                    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                    // AT_MOST and EXACTLY use the spec size; UNSPECIFIED keeps the height from
                    // super.onMeasure. Example: EXACTLY 600 with a timer measured at 80 gives the
                    // list 520.
                    int measureHeightSize = ((heightMode == MeasureSpec.AT_MOST) || (heightMode) == MeasureSpec.EXACTLY ) ? heightSize : getMeasuredHeight();
                    owner.list.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measureHeightSize-owner.timer.getMeasuredHeight(), MeasureSpec.EXACTLY));

                    // The panel reports the full chosen height, not the sum of its children's
                    // heights.
                    setMeasuredDimension( getMeasuredWidth(), measureHeightSize);
                }
            }
        }

    }

}

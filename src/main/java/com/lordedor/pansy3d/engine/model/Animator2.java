/*
 * Tracks how far an animation has run as progress = elapsed / duration, advanced by update.
 * Completion and cancellation are raised as pending flags. The next update turns them into a state
 * change and a listener callback. Reverse does not change the stored progress and only flips what
 * the getters report.
 */
package com.lordedor.pansy3d.engine.model;

import com.lordedor.pansy3d.engine.smooth.Easing;

public class Animator2 {

    /**
     * Elapsed time and duration share the unit of stepTime passed to update.
     */
    public float elapsed;
    public float duration;

    // 1: restarting continues from the current progress
    public int mode = 0;

    public boolean reverse = false;

    public float progress;
    // 0: idle, 1: running, 2: completed, 3: canceled
    public int state;

    /**
     * Pending flags are acted on only at the start of the next update, so listener calls always
     * happen from inside update.
     */
    public boolean completePending = false;
    public boolean cancelPending = false;

    public AnimationListener listener;

    /**
     * Easing is applied before reversal; for example, reverse with progress 0.25 returns 1 -
     * easeOut(0.25).
     */
    public float getSmoothProgress() {
        float p = Easing.easeOut(progress);

        return reverse ? 1 - p : p;
    }

    public float getProgress() {
        return reverse ? 1 - progress : progress;
    }

    public int getState() {
        return state;
    }

    public boolean isReverse() {
        return reverse;
    }

    /**
     * Leaves reverse, the pending flags and the listener untouched, so a completion requested just
     * before reset still fires on the next update.
     */
    public void reset() {
        progress = 0;
        elapsed = 0;
        duration = 0;
        state = 0;
    }

    public void start(float duration, boolean reverse) {
        // In mode 1, elapsed is derived from the current progress under the new duration, so
        // progress carries over; for example, progress 0.4 with a new duration of 2 gives elapsed
        // 0.8. Progress outside 0..1 leaves elapsed unchanged.
        if (mode == 1) {
            if (reverse == false && progress >= 0 && progress <= 1) {
                elapsed = progress * duration;
            } else if (reverse == true && progress >= 0 && progress <= 1) {
                elapsed = progress * duration;
            }
        } else {
            progress = 0;
            elapsed = 0;
        }

        this.duration = duration;
        state = 1;
        this.reverse = reverse;
    }

    public void requestComplete() {
        completePending = true;
    }

    public void update(float stepTime) {
        // A step longer than 0.1 counts as zero, so a long frame gap pauses the animation instead
        // of jumping it forward.
        if (stepTime > 0.1f) {
            stepTime = 0.0f;
        }

        // A forward run ends in state 2 and a reverse run in state 0; if both flags are pending,
        // cancel is handled second, so state ends at 3 and both callbacks fire.
        if (completePending == true) {
            if (reverse) {
                state = 0;
            } else {
                state = 2;
            }
            completePending = false;
            if (listener != null) {
                listener.onComplete();
            }
        }

        if (cancelPending == true) {
            state = 3;
            cancelPending = false;
            if (listener != null) {
                listener.onCancel();
            }
        }

        // Progress is computed before stepTime is added, so it lags one step and the first update
        // after start reports 0. With duration 0 the first ratio is 0/0 = NaN; once elapsed is
        // positive the ratio is infinite and clamps to 1.
        if (state == 1) {
            progress = elapsed / duration;
            if (progress > 1) {
                progress = 1;
                // Completion found here is delivered on the following update.
                completePending = true;
            }

            elapsed += stepTime;
        }
    }
}

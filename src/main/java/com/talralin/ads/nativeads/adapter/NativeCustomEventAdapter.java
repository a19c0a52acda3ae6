/*
 * Runs one native ad load through a custom event class created by name, and reports the result to
 * an external listener while racing it against a timeout. loadNative arms a Timer and hands the
 * event a wrapper listener, and the wrapper's callbacks, the timer task, stopLoading and the
 * load's own failure path all end in invalidate. invalidate uses the shared mIsFinished flag under
 * the adapter's lock to choose which caller settles the attempt. The event's teardown and the
 * external report follow from that choice.
 */
package com.talralin.ads.nativeads.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talralin.ads.common.MediationData;
import com.talralin.ads.mediation.MediationSDK;
import com.talralin.ads.nativeads.BaseNativeAd;
import com.talralin.ads.nativeads.util.ReflectionUtil;
import com.talralin.util.ADXLogUtil;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NativeCustomEventAdapter {
    private final String TAG = NativeCustomEventAdapter.class.getSimpleName();
    /**
     * Cleared at the start of each loadNative and set once the attempt is settled; the timer task
     * and invalidate both test and set it under the adapter's lock.
     */
    private boolean mIsFinished;

    @Nullable
    private NativeCustomEvent nativeCustomEvent;
    private @NonNull NativeCustomEvent.CustomEventNativeListener mExternalListener;

    private Timer mTimer;

    public NativeCustomEventAdapter(@NonNull NativeCustomEvent.CustomEventNativeListener listener) {
        mExternalListener = listener;
    }

    @NonNull
    private NativeCustomEvent.CustomEventNativeListener createListener() {
        return new NativeCustomEvent.CustomEventNativeListener() {
            @Override
            public void onNativeAdFailed() {
                // Unlocked fast path; invalidate checks the flag again under the lock, so a race
                // here still lets only one caller through.
                if (mIsFinished) {
                    return;
                }

                ADXLogUtil.d(TAG, "onNativeAdFailed");
                stopTimer();
                if (!invalidate()) {
                    return;
                }
                mExternalListener.onNativeAdFailed();
            }

            @Override
            public void onNativeAdLoaded(BaseNativeAd nativeAd) {
                if (mIsFinished) {
                    return;
                }

                ADXLogUtil.d(TAG, "onNativeAdLoaded");
                stopTimer();
                if (!invalidate()) {
                    return;
                }
                mExternalListener.onNativeAdLoaded(nativeAd);
            }
        };
    }

    /**
     * Synchronized so that only the first of the callbacks, the timeout or stopLoading does the
     * teardown, and returns whether this call was that first. Exceptions from onInvalidate are
     * swallowed so the external listener is still told the result.
     */
    private synchronized boolean invalidate() {
        if (mIsFinished) {
            return false;
        }

        mIsFinished = true;
        if (nativeCustomEvent != null) {
            try {
                nativeCustomEvent.onInvalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            nativeCustomEvent = null;
        }
        return true;
    }

    public class AdCheckTimerTask extends TimerTask {
        @Override
        public void run() {
            // Setting the flag before stopLoading makes late loaded or failed callbacks return
            // early, and lets stopLoading's own check call onInvalidate on the event, while
            // invalidate then returns at once. It is tested and set under the lock invalidate
            // takes, so a callback running at the same time reports nothing.
            boolean first;
            synchronized (NativeCustomEventAdapter.this) {
                first = !mIsFinished;
                mIsFinished = true;
            }
            if (first) {
                if (MediationSDK.getInstance().getConfiguration().isSdkLog()) {
                    ADXLogUtil.d(TAG, "CustomEvent loading time is delayed.");
                }

                stopLoading();
                mExternalListener.onNativeAdFailed();
            }
        }
    }

    /**
     * The delay is in milliseconds, as Timer.schedule takes it. The task runs once on the Timer's
     * own background thread, so a timeout failure reaches the external listener on that thread.
     */
    private void startTimer(long timeout) {
        mTimer = new Timer();

        AdCheckTimerTask adCheckTimerTask = new AdCheckTimerTask();
        mTimer.schedule(adCheckTimerTask, timeout);
    }

    private void stopTimer() {
        if (mTimer != null) {
            // cancel drops a task that has not started yet. A task already running still finishes,
            // and its locked flag check decides whether it reports.
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void loadNative(@NonNull Context context, @NonNull final String className, @NonNull Map<String, Object> localExtras, @NonNull Map<String, String> serverExtras, long timeout, MediationData mediationData) {
        try {
            nativeCustomEvent = ReflectionUtil.create(className);
            mIsFinished = false;

            // Cancels any timer left from an earlier load before arming a new one, so only this
            // attempt's timeout stays live.
            stopTimer();
            startTimer(timeout);

            // The timer is armed before this call, so a wrapper callback fired synchronously
            // inside loadNativeAd still cancels it.
            nativeCustomEvent.loadNativeAd(context, createListener(), localExtras, serverExtras);
        } catch (Exception e) {
            e.printStackTrace();

            ADXLogUtil.d(TAG, "Not found Adapter : " + className);

            // If, for example, the class name cannot be created, the timer is stopped, the attempt
            // is marked finished and the failure is reported straight away.
            stopTimer();
            invalidate();
            mExternalListener.onNativeAdFailed();
        }
    }

    public void stopLoading() {
        // While unfinished, the direct onInvalidate is skipped and invalidate does the teardown
        // and clears the event. After a timeout has set the flag, the direct call is the one that
        // reaches the event.
        stopTimer();

        try {
            if (nativeCustomEvent != null && mIsFinished) {
                nativeCustomEvent.onInvalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        invalidate();
    }
}

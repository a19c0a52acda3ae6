/*
 * Common base for activity-bound gesture detectors. The constructor checks the activity, builds a
 * GestureHandler and then calls the subclass's register hook.
 */
package com.tf.thinkdroid.common.sensor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Base for add-on gesture detectors bound to an activity.
 */
public abstract class AddOnGestureDetectorBase {
    protected static final String TAG = "AddOnGestureDetector";

    public static class GestureHandler extends Handler {
        public GestureHandler(Looper looper) {
            super(looper);
        }
    }

    public interface GestureCallback {
    }

    /**
     * Registers the callback; called from the constructor.
     *
     * @param activity
     * @param callback
     * @param handler
     */
    public abstract void register(Activity activity, GestureCallback callback, Handler handler);

    protected Activity mActivity = null;
    protected GestureHandler mHandler = null;

    public AddOnGestureDetectorBase(Activity activity, GestureCallback callback, Handler handler) {
        super();
        if (activity == null) {
            throw new IllegalArgumentException("Activity should not be null.");
        }
        mActivity = activity;
        // Without a handler, the GestureHandler uses the activity's main looper. With one, it
        // shares that handler's looper but is a separate object.
        if (handler == null) {
            mHandler = new GestureHandler(activity.getMainLooper());
        } else {
            mHandler = new GestureHandler(handler.getLooper());
        }

        // register receives the caller's handler, possibly null, not mHandler. It runs before
        // subclass field initializers, so a subclass field given an initializer would overwrite
        // whatever register stored in it.
        register(activity, callback, handler);
    }
}

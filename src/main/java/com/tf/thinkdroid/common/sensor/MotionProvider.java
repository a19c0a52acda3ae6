package com.tf.thinkdroid.common.sensor;

import android.app.Activity;

import com.tf.base.Fragile;

/**
 * Empty lifecycle hooks. Subclasses override only the ones their sensor needs.
 */
public class MotionProvider implements Fragile {
    protected Activity activity;
    protected MotionHandler handler;

    public MotionProvider(Activity act) {
        this.activity = act;
    }

    /**
     * <p>
     * Implement if the specific type of sensor works with register/unregister.
     * </p>
     */
    public void init() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void release() {
    }

    /**
     * Final, so subclasses read the handler but cannot change how it is set.
     */
    public final void setHandler(MotionHandler p) {
        handler = p;
    }
}

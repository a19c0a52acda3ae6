package com.tf.thinkdroid.common.helper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

/**
 * Abstract base class for helper classes that are associated with Activities.
 * An Activity must notify its Helper instances of any lifecycle calls that it
 * receives @see #onCreate(Bundle), @see #onResume(), etc...
 */
public abstract class ActivityLifecycleHelper {

    /**
     * This is set once in the constructor and used for the activity the helper was created with.
     */
    protected Activity mActivity = null;
    protected Handler mHandler = null;
    
    /**
     * A basic constructor that will ensure that a reference to the instance's
     * associated activity and handler are set. If a Handler is not provided,
     * the Activity's main looper will be used.
     * @param activity The Activity that will be associated with the instance.
     * @param handler The handler that will be associated with the instance.
     */
    public ActivityLifecycleHelper(Activity activity, Handler handler) {
        this.mActivity = activity;
        // activity must not be null, since its main looper is read when no handler is given.
        // Without a handler, posted work runs on the activity's UI thread.
        this.mHandler = handler == null ? new Handler(activity.getMainLooper()) : handler;
	}

    /**
     * Called when the associated Activity is created.
     */
	public abstract void onCreate(Bundle savedInstanceState);
	
	/**
	 * Called when the associated Activity is resumed.
	 */
	public abstract void onResume();
	
	/**
	 * Called when the associated Activity pauses.
	 */
	public abstract void onPause();
	
	
	/**
	 * Called when the Activity has focus or loses it.
	 * @param hasFocus Does the Activity have focus?
	 */
	public abstract void onWindowFocusChanged(boolean hasFocus);
	
	/**
	 * Called when the associated Activity receives a touch event.
	 * @param event The touch event.
	 * @return true if the event was handled.
	 */
	public abstract boolean onTouchEvent(MotionEvent event);
	
	/**
	 * Called when the Activity is being destroyed.
	 */
	public abstract void onDestory();
}

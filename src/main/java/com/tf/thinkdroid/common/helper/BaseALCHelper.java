/*
 * Supplies a default helper whose lifecycle, touch and key callbacks only write debug logs, so an
 * Activity can forward every event whether or not a richer subclass is installed. Callbacks
 * returning a boolean report false, meaning the event was not consumed. Subclasses such as
 * AddOnFunctionALCHelper override these callbacks, call super, and fall back to this class's
 * results. The remaining methods forward to the Activity held by the parent class.
 */
package com.tf.thinkdroid.common.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tf.base.DebugPrinter;

/**
 * 
 * <p>This class add the additional API's in addition to the Activity class.
 * <p>These API's will invoke from Activity.
 */
public class BaseALCHelper extends ActivityLifecycleHelper {

    /**
     * Tag used by the one-argument log method, shared by subclasses that call it.
     */
    protected static final String TAG = "BaseALCHelper";
   
    /**
     * Constructor
     */
    public BaseALCHelper(Activity activity) {
        // A null handler makes the parent constructor create one on the Activity's main looper.
        this(activity, null);
    }

    /**
     * Constructor
     */
    public BaseALCHelper(Activity activity, Handler handler) {
        super(activity, handler);
    }
    
    public static void log(String message) {
        log(TAG, message);
    }
    
    /**
     * Messages are dropped unless DebugPrinter reports debug output is enabled, though callers
     * still build the message string first.
     */
    public static void log(String tag, String message) {
        if (DebugPrinter.isDebugEnabled()) {
            Log.d(tag, message);   
        }
    }

    /*****************************************************************
     * Event handlers
     *****************************************************************/

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        log("onTouchEvent+"+event);
        // Returning false leaves the event unhandled, so AddOnFunctionALCHelper passes it on to
        // its rear gesture detector.
        return false;
    }

    @Override
    public void onDestory() {
        log("onDestory");
    }

    public void onNewIntent (Intent intent) {
        log("onNewIntent+"+intent);
    }

    public void onStart() {
        log("onStart");
    }

    public void onStop() {
        log("onStop");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        log("onCreate+"+savedInstanceState);
    }

    @Override
    public void onResume() {
        log("onResume");
    }

    @Override
    public void onPause() {
        log("onPause");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult+requestCode:"+requestCode+"+resultCode:"+resultCode+"+data:"+data);
    }

    public void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState+"+outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        log("onRestoreInstanceState+"+savedInstanceState);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged+"+newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        log("onWindowFocusChanged+"+hasFocus);
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onBackPressed() {
        log("onBackPressed");
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        log("dispatchKeyEvent+"+event);
        // False means the key event was not consumed; AddOnFunctionALCHelper returns this for
        // every source other than 64.
        return false;
    }

    public void onContentChanged() {
        log("onContentChanged");
    }

    public void onPostCreate(Bundle savedInstanceState) {
        log("onPostCreate+"+savedInstanceState);
    }

    public void onUserInteraction() {
        log("onUserInteraction");
    }

    /**
     * see {@link Activity#isFinishing()}
     */
    public boolean isFinishing() {
        return mActivity.isFinishing();
    }

    /**
     * see {@link Activity#registerReceiver(BroadcastReceiver, IntentFilter)}
     */
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The RECEIVER_EXPORTED flag exists only from API level 33, so older levels use the
        // two-argument overload.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return mActivity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            return mActivity.registerReceiver(receiver, filter);
        }
    }

    /**
     * see {@link Activity#unregisterReceiver(BroadcastReceiver)}
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Android throws IllegalArgumentException if this receiver is not currently registered
        // with the Activity.
        mActivity.unregisterReceiver(receiver);
    }
}

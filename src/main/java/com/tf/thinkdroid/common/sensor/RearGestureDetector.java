/*
 * Detects rear-panel gestures by delegating to an implementation class whose name comes from
 * AddOnConfig.REAR_GD_IMPL. The listener interfaces extend GestureCallback, so any of them can be
 * passed to the constructor, and AddOnSimpleOnGestureListener gives no-op defaults to override
 * selectively. During construction the base class calls register, which loads the named class by
 * reflection and keeps it in impl, and onTouchEvent then forwards to it. When the name is null or
 * loading fails, impl stays null and touch events are reported as not handled.
 */
package com.tf.thinkdroid.common.sensor;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import com.tf.base.AddOnConfig;
import com.tf.base.DebugPrinter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class RearGestureDetector extends AddOnGestureDetectorBase {

    public interface OnDoubleTapListener extends GestureCallback {
        public boolean onDoubleTap(MotionEvent event);

    }

    public interface OnFlingListener extends GestureCallback {
        public boolean onFlingUp(MotionEvent e1, MotionEvent e2, float velocityX);

        public boolean onFlingDown(MotionEvent e1, MotionEvent e2, float velocityX);

        public boolean onFlingLeft(MotionEvent e1, MotionEvent e2, float velocityX);

        public boolean onFlingRight(MotionEvent e1, MotionEvent e2, float velocityX);
    }

    public interface OnGestureListener extends GestureCallback {
        public void onLongPressWithGyroscope(MotionEvent e);

        public boolean onTouchDown(MotionEvent e);

        public boolean onTouchUp(MotionEvent e);

        public void onLongPress(MotionEvent e);

        public boolean onRearTouchEvent(MotionEvent e);

        public boolean onScratchEvent(MotionEvent e1, MotionEvent e2);
    }

    /**
     * Every boolean callback returns false, meaning not consumed, and the void ones do nothing.
     */
    public static class AddOnSimpleOnGestureListener implements OnGestureListener, OnDoubleTapListener, OnFlingListener {

        @Override
        public boolean onTouchDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onTouchUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFlingUp(MotionEvent e1, MotionEvent e2, float velocityX) {
            return false;
        }

        @Override
        public boolean onFlingDown(MotionEvent e1, MotionEvent e2, float velocityX) {
            return false;
        }

        @Override
        public boolean onFlingLeft(MotionEvent e1, MotionEvent e2, float velocityX) {
            return false;
        }

        @Override
        public boolean onFlingRight(MotionEvent e1, MotionEvent e2, float velocityX) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPressWithGyroscope(MotionEvent e) {
        }

        @Override
        public boolean onRearTouchEvent(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScratchEvent(MotionEvent e1, MotionEvent e2) {
            return false;
        }
    }

    /**
     * Base for the implementation class that register() loads by name.
     */
    public static class RearGestureDetectorImpl extends RearGestureDetector {

        public RearGestureDetectorImpl(Activity activity, GestureCallback callback) {
            this(activity, callback, null);
        }

        public RearGestureDetectorImpl(Activity activity, GestureCallback callback, Handler handler) {
            super(activity, callback, handler);
        }

        /**
         * A no-op here, so constructing an implementation, which runs the base constructor, does
         * not load REAR_GD_IMPL again and recurse.
         */
        @Override
        public void register(Activity activity, GestureCallback callback, Handler handler) {
            // nothing to do
        }

        /**
         * Returns false by default; the loaded subclass supplies the real handling.
         */
        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return false;
        }
    }

    public RearGestureDetector(Activity activity, GestureCallback callback) {
        this(activity, callback, null);
    }

    public RearGestureDetector(Activity activity, GestureCallback callback, Handler handler) {
        super(activity, callback, handler);
    }

    /**
     * Left without an initializer, so the value register assigns during the base constructor is
     * not reset afterwards.
     */
    protected RearGestureDetectorImpl impl;

    @Override
    public void register(Activity activity, GestureCallback callback, Handler handler) {
        final String className = AddOnConfig.REAR_GD_IMPL;
        // A null class name skips loading entirely, and impl stays null.
        if (className != null) {
            // Every failure below is only logged, and only with debug output on. Construction
            // still completes, with impl null.
            try {
                @SuppressWarnings("unchecked")
                final Class<? extends RearGestureDetectorImpl> theClass = (Class<? extends RearGestureDetectorImpl>) Class.forName(className);

                // The loaded class must be public, with a public constructor taking exactly
                // (Activity, GestureCallback, Handler). Otherwise the NoSuchMethodException catch
                // below handles it.
                final Constructor<? extends RearGestureDetectorImpl> constructor = theClass.getConstructor(new Class[] {Activity.class, GestureCallback.class, Handler.class});

                // A class that is not a RearGestureDetectorImpl fails at this assignment with
                // ClassCastException, which the final catch takes. The new object runs the base
                // constructor itself, so its register is invoked once from there and again on the
                // next line.
                impl = constructor.newInstance(new Object[] {activity, callback, handler});

                impl.register(activity, callback, handler);
            } catch (ClassNotFoundException e) {
                if (DebugPrinter.isDebugEnabled())
                    Log.d("AddOnGestureDetector", "Not found REAR_GD_IMPL");
            } catch (SecurityException e) {
                if (DebugPrinter.isDebugEnabled())
                    Log.d("AddOnGestureDetector", "Security violation");
            } catch (NoSuchMethodException e) {
                if (DebugPrinter.isDebugEnabled())
                    Log.d("AddOnGestureDetector", "Not found matched constructor");
            } catch (IllegalArgumentException e) {
                if (DebugPrinter.isDebugEnabled())
                    Log.d("AddOnGestureDetector", "Illegal argument used");
            } catch (InstantiationException e) {
                if (DebugPrinter.isDebugEnabled())
                    Log.d("AddOnGestureDetector", "Failed to instantiate");
            } catch (InvocationTargetException e) {
                if (DebugPrinter.isDebugEnabled())
                    Log.d("AddOnGestureDetector", "Invocation failed");
            } catch (IllegalAccessException e) {
                if (DebugPrinter.isDebugEnabled())
                    Log.d("AddOnGestureDetector", "Illegally accessed");
            } catch (Exception e) {
                if (DebugPrinter.isDebugEnabled())
                    Log.d("AddOnGestureDetector", "Not support Rear Gesture");
            }
        }
    }

    public boolean onTouchEvent(MotionEvent e) {
        // Forwards to the loaded implementation. With none, for example when REAR_GD_IMPL names a
        // missing class, the event is reported as not handled.
        if (impl != null)
            return impl.onTouchEvent(e);
        else
            return false;
    }
}

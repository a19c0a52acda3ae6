package com.tf.thinkdroid.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tf.base.AddOnConfig;
import com.tf.common.api.Typed;
import com.tf.thinkdroid.common.nfc.TFNfcManager;
import com.tf.thinkdroid.common.nfc.TFNfcManager.NfcCallbackImpl;
import com.tf.thinkdroid.common.sensor.MotionHandler;
import com.tf.thinkdroid.common.sensor.MotionProvider;
import com.tf.thinkdroid.common.sensor.RearGestureDetector;
import com.tf.thinkdroid.common.sensor.RearGestureDetector.OnFlingListener;
import com.tf.thinkdroid.common.sensor.ServiceHandler;

/**
 * <p>This class adds motion gestures, rear gestures, Android Beam and service support
 * to an Activity.
 */
public class AddOnFunctionALCHelper extends BaseALCHelper {
    
    /**
     * Request code of the tutorial activity. onActivityResult clears the tutorial flag only for
     * this code together with RESULT_OK.
     */
    public static final int RESULT = 6532;
    public static final String PREFERENCE = "vega_motion";
    public static final String PREFERENCE_SHOW_TUTORIAL = "ShowAnimation";
    public static final String THINKFREEOFFICE_DIALOG = "thinkfreeoffice.dialog";

    /**It can provide the motion gesture.*/
    private MotionProvider motionProvider;

    /*****************************************************************
     * Android Beam
     *****************************************************************/
    private NfcCallbackImpl beamImpl = null;
    private NfcCallbackImpl nullImpl = null;
    
    /**
     * These flags are static, so the class checks made by the first instance also apply to every
     * later helper in the process.
     */
    private static boolean beamable = false;

    /*****************************************************************
     * Motion API
     *****************************************************************/

    /**This motion handler will be notified when motion events is triggered.*/
    protected MotionHandler mMotionHandler = null;
    private static boolean motionable = false;

    /** Rear Gesture Detector*/
    private RearGestureDetector rearGD = null;
    
    /**
     * REAR GESTURE API
     * This OnFlingListener will be notified when the rear fling event is triggered.
     */
    protected OnFlingListener mFlingListener = null;

    /*****************************************************************
     * Service API
     *****************************************************************/

    /**One service handler is created for each of {@link #mServiceChangeListeners}.*/
    private ServiceHandler[] mServiceHandlers = null;
    /**
     * The listener at index i is paired with AddOnConfig.serviceClassNames[i] in
     * initServiceHandler.
     */
    protected ServiceHandler.OnServiceChangeListener[] mServiceChangeListeners = null;

    private static boolean hasService = false;

    /**
     * Constructor
     */
    public AddOnFunctionALCHelper(Activity activity) {
        this(activity, null);
    }
    
    /**
     * Constructor
     */
    public AddOnFunctionALCHelper(Activity activity, Handler handler) {
        super(activity, handler);

        // Create the variables for motion handler, fling listener and service change listener.
        mFlingListener = createOnFlingListener();
        // These factory methods run before a subclass's own field initializers, so overrides must
        // not rely on subclass fields.
        mMotionHandler = createMotionHandler();
        mServiceChangeListeners = createOnServiceChangeListeners();

        // initial value setup.
        initialize();
    }

    /**
     * <p/>
     * This method checks whether the motion and service classes are available and logs the
     * motion, beam and service state.<br>
     * These are static booleans. If a value is false the gesture API and service related API
     * are not initialized.
     */
    private void initialize() {
        try {
            // Throwable is caught because a missing or broken class can surface as a linkage Error
            // rather than an Exception. After a failure, motionable keeps its previous value.
            if (AddOnConfig.motionProviderClassName != null) {
                Class.forName(AddOnConfig.motionProviderClassName);
                motionable = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            log((motionable ? "Motion" : "No Motion"));
        }

        try {
            if (AddOnConfig.beamImplClassName != null) {
                Class.forName(AddOnConfig.beamImplClassName);
                beamable = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            log((beamable ? "Android Beam" : "No Android Beam"));
        }

        // Only Exception is caught here, so an Error while loading a service class propagates out
        // of the constructor. Every configured class must load for hasService to become true, and
        // one failure clears it.
        try {
            if (AddOnConfig.serviceClassNames != null && AddOnConfig.serviceClassNames.length > 0) {
                for (int i = 0; i < AddOnConfig.serviceClassNames.length; i++) {
                    Class.forName(AddOnConfig.serviceClassNames[i]);
                }
                hasService = true;
            }
        } catch (Exception e) {
            hasService = false;
        } finally {
            log(hasService ? "Has Service" : "No Service");
        }
    }

    /**
     * <p>
     * Create the Motion handler and the method will be notified when sensor event is triggered.
     * <p>
     * If you want to change this class instance, Please override the method.
     * @return {@link MotionHandler}
     */
    public MotionHandler createMotionHandler() {
        return new MotionHandler() {};
    }

    /**
     * <p>
     * Create the {@link ServiceHandler.OnServiceChangeListener} instances.<br>
     * If you want to change this class, Please override this method.
     * @return {@link ServiceHandler.OnServiceChangeListener}
     */
    public ServiceHandler.OnServiceChangeListener[] createOnServiceChangeListeners() {
        return new ServiceHandler.OnServiceChangeListener[0];
    }
    
    /**
     * <p>
     * Create the {@link OnFlingListener} instance.<br>
     * If you want to change this class, Please override this method.
     * @return {@link OnFlingListener}
     */
    public OnFlingListener createOnFlingListener() {
        return new OnFlingListener() {
            
            @Override
            public boolean onFlingUp(MotionEvent e1, MotionEvent e2, float velocityY) {
                log("RearGesture: onFlingUp");
                return false;
            }
            
            @Override
            public boolean onFlingRight(MotionEvent e1, MotionEvent e2, float velocityX) {
                log("RearGesture: onFlingRight");
                return false;
            }
            
            @Override
            public boolean onFlingLeft(MotionEvent e1, MotionEvent e2, float velocityX) {
                log("RearGesture: onFlingLeft");
                return false;
            }
            
            @Override
            public boolean onFlingDown(MotionEvent e1, MotionEvent e2, float velocityY) {
                log("RearGesture: onFlingDown");
                return false;
            }
        };
    }
    
    /*****************************************************************
     * Event handlers
     *****************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        // This must run before onResume, onPause, onWindowFocusChanged or onDestory, because they
        // dereference motionProvider without a null check.
        setupMotionProvider();
        rearGD = new RearGestureDetector(mActivity, mFlingListener);
        initServiceHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // start also runs on focus gain, and stop runs on both pause and focus loss, so the
        // provider receives repeated start or stop calls.
        motionProvider.start();
        if (beamable) {
            initAndroidBeam();
        }
        // mServiceHandlers is null when hasService is false. With the default empty listener array
        // there are no handlers to resume.
        if (mServiceHandlers != null && mServiceChangeListeners.length > 0) {
            for (ServiceHandler handler : mServiceHandlers) {
                handler.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        
        motionProvider.stop();
        if (beamable) {
            deinitAndroidBeam();
        }
        if (mServiceHandlers != null && mServiceChangeListeners.length > 0) {
            for (ServiceHandler handler : mServiceHandlers) {
                handler.pause();
            }
        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
        motionProvider.release();
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            motionProvider.start();
        } else {
            motionProvider.stop();
        }
    }

    /**
     * <p>
     * This method will notify the OnFlingListener if the user interact with the rear device. After
     * notification this method will return true if handle the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (handled == false) {
            // The base helper always returns false, so every touch reaches the rear gesture
            // detector unless a subclass consumes it first.
            return rearGD.onTouchEvent(event);
        }
        return handled;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Events from source 64 are consumed here and never reach the base handler.
        if (event.getSource() == 64) {
            log("dispatchKeyEvent+" + event);
            mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
          
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       //Quick tutorial
        if (requestCode == RESULT && resultCode == Activity.RESULT_OK) {
            SharedPreferences pref = mActivity.getSharedPreferences(PREFERENCE,
                    Context.MODE_MULTI_PROCESS);

            SharedPreferences.Editor edit = pref.edit();
            edit.putBoolean(PREFERENCE_SHOW_TUTORIAL, false);
            // commit writes synchronously, so the flag is stored before this method returns.
            edit.commit();
        }
       super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Public method for getting the motion provider of this class.
     * @return The motionProvider class to be used if it is enabled.
     */
    public MotionProvider getMotionProvider() {
        return motionProvider;
    }

    private void setupMotionProvider() {
        if (motionable) {
            // The configured class needs a public constructor taking one Activity. Any failure
            // aborts onCreate with a RuntimeException.
            try {
                // Instantiate the configured MotionProvider implementation.
                motionProvider = (MotionProvider) Class.forName(AddOnConfig.motionProviderClassName)
                        .getConstructor(new Class[]{Activity.class}).newInstance(mActivity);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // A provider built with null is used when motion is unavailable, so the lifecycle
            // calls need no null check.
            motionProvider = new MotionProvider(null);
        }
        log("motionProvider=" + motionProvider);
        motionProvider.setHandler(mMotionHandler);
        // For activities of type 6, the provider is initialised and started during onCreate,
        // before onResume starts it again.
        if (mActivity instanceof Typed && ((Typed)mActivity).getType() == 6) {
            motionProvider.init();
            motionProvider.start();
        }
    }

    /**
     * This method initiates the beam resource and creates it.
     */
    private void initAndroidBeam() {
        log("initAndroidBeam");
        TFNfcManager nm = new TFNfcManager();
        if (beamable) {
            
            // Create event listener if not yet created for the current activity
            if (beamImpl == null || beamImpl.getActivity() != mActivity) {
                log("beamImpl null");
                try {
                    beamImpl = (NfcCallbackImpl) Class.forName(AddOnConfig.beamImplClassName)
                            .getConstructor(new Class[]{Activity.class}).newInstance(mActivity);
                    // Set the beam callback for current activity 
                    nm.startBeamPush(null, beamImpl, null, mActivity);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else {
                log("beamImpl not null");
                // Set the beam callback for current activity 
                nm.startBeamPush(null, beamImpl, null, mActivity);
            }
        }
    }

    /**
     * Deinit Android beam
     */
    private void deinitAndroidBeam() {
        log("deinitAndroidBeam");
        TFNfcManager nm = new TFNfcManager();
        if(beamable) {
            // The empty callback is created once and then reused on every later pause.
            if (nullImpl == null) {
                nullImpl = new NfcCallbackImpl(mActivity) {
                    
                    @Override
                    public void onNdefPushComplete() {
                        //not used
                    }
                    
                    @Override
                    public byte[] createMessage() {
                        return null;
                    }
                    
                    @Override
                    public byte[] createId() {
                        return null;
                    }
                    
                    @Override
                    public Uri[] createBeamUris() {
                        return null;
                    }
                };
            }
            try{
                // This registers a callback whose message, id and URI factories all return null,
                // replacing the active one for this activity while it is paused.
                nm.startBeamPush(null, nullImpl, null, mActivity);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
    
    /*****************************************************************
     * Sensor API
     *****************************************************************/
    /**
     * This method initiates the sensor services and creates the instances of it.
     */
    private void initServiceHandler() {
        if (hasService) {
            try {
                // count comes from the listeners, so there must be at least as many class names as
                // listeners. An extra listener throws ArrayIndexOutOfBoundsException, which is
                // rethrown as a RuntimeException.
                int count = mServiceChangeListeners.length;
                mServiceHandlers = new ServiceHandler[count];
                ServiceHandler serviceHandler = null;
                for (int i = 0; i < count; i++) {
                    // Each service class needs a constructor taking (Context,
                    // OnServiceChangeListener).
                    serviceHandler = (ServiceHandler) Class.forName(AddOnConfig.serviceClassNames[i])
                    .getDeclaredConstructor(Context.class, ServiceHandler.OnServiceChangeListener.class)
                    .newInstance(mActivity, mServiceChangeListeners[i]);
                    mServiceHandlers[i] = serviceHandler;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }            
        } else {
            mServiceHandlers = null;
        }
    }
}

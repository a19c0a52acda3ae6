/*
 * Binds to a slide-show control service and hands it a binder callback through which the service
 * drives and queries the local slide show host. The constructor resolves the service component
 * from the package manager. bindToService starts the connection, and onServiceConnected registers
 * slideShowListener on the returned IRShowControl. Most listener methods forward to control only
 * while SlideShowManager's start and current task ids match, and answer -1 or null otherwise. When
 * an action arrives while the ids differ, scheduleFocusCheck reports state 112 back to the service
 * after 2000 ms and shows a toast.
 */
package com.lordedor.office.remote.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.Toast;

import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.remote.common.RemoteLog;
import com.rallario.sdk.suitelib.R;

/**
 * Acts as its own ServiceConnection, so bindService and unbindService both pass this instance and
 * the platform callbacks below update its fields.
 */
public class IRShowControlManager implements ServiceConnection {

    /**
     * Host that receives forwarded calls; it starts as the constructor argument and is replaced by
     * SlideShowManager.focusedHost when action 2 finds that host's state is "1".
     */
    public SlideShowHost control;
    public Context context;
    /**
     * Remote side obtained in onServiceConnected and cleared by onServiceDisconnected; while it is
     * null, reportState2 and the delayed focus task skip reporting.
     */
    public IRShowControl remoteControl = null;
    /**
     * Set in onServiceConnected and cleared only by closeConnection2; onServiceDisconnected leaves
     * it true, which is why isConnected also checks remoteControl.
     */
    public boolean bound = false;
    /**
     * Used with serviceName by bindToService; resolveServiceComponent overwrites both when any
     * service answers its action.
     */
    public String targetPackage = "com.tf.thinkdroid.show"; // default
    public String serviceName = "com.lordedor.office.remote.service.SlideShowControlService"; // default

    public IRShowControlManager(Context context, SlideShowHost control) {
        this.context = context;
        this.control = control;
        resolveServiceComponent();
    }

    /**
     * Created on the thread that constructs the manager, so that thread needs a Looper and the
     * delayed focus task runs there.
     */
    public Handler handler = new Handler();
    /**
     * Checked by the delayed focus task when it fires; scheduleFocusCheck sets it true and the
     * task sets it false after reporting.
     */
    public boolean reportEnabled = true;

    public void closeConnection2() {

        // Unbinding only while bound avoids a second unbindService call, which the platform
        // rejects with an IllegalArgumentException.
        if (bound) {
            RemoteLog.info("IRShowControlManager", "~ closeConnection()");
            context.unbindService(this);
            bound = false;
        }
    }

    public boolean isConnected() {
        // After onServiceDisconnected this turns false even though bound stays true.
        return (remoteControl != null && bound);
    }

    public final void resolveServiceComponent() {
        Intent i = new Intent();
        PackageManager pm = context.getPackageManager();
        try {
            // A service in any installed package that handles this action counts. Each match
            // overwrites serviceName, so the last one in the query result wins, while
            // targetPackage is always set to this app's own package name.
            i.setAction("com.lordedor.office.wireless.controller.receiver");
            for (ResolveInfo info : pm.queryIntentServices(i, 0)) {
                targetPackage = context.getPackageName();
                serviceName = info.serviceInfo.name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A null binder skips registering the callback but still marks the connection bound.
        if (binder != null) {
            RemoteLog.info("IRShowControlManager", "~ onServiceConnected()");
            this.remoteControl = IRShowControl.Stub.asInterface(binder);
            try {
                // Registering the listener lets the service call back into this process; if this
                // fails, only the stack trace is printed and remoteControl is kept.
                this.remoteControl.setSlideShowControl(slideShowListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        bound = true;
    }

    public void onServiceDisconnected(ComponentName name) {
        RemoteLog.info("IRShowControlManager", "~ onServiceDisconnected()");
        // bound is left unchanged; the platform keeps the binding and calls onServiceConnected
        // again if the service comes back.
        this.remoteControl = null;
    }

    public void reportState2(int state, int value) {
        if (remoteControl != null) {
            try {
                remoteControl.reportState(state, value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean bindToService() {
        if (context == null || targetPackage == null || serviceName == null) {
            return false;
        }
        boolean bindOK = false;
        Intent intent = new Intent();
        // An explicit component plus setPackage with this app's package name makes the intent
        // resolve only inside this app's own package.
        intent.setClassName(targetPackage, serviceName);
        intent.setPackage(context.getPackageName());
        intent.putExtra("binder_type", "emultor");
        // If bindService throws, this earlier value is what gets returned, so the result then says
        // whether a connection already existed.
        bindOK = isConnected();
        try {
            // BIND_AUTO_CREATE starts the service if needed. A true result only means binding
            // began; remoteControl is set later, in onServiceConnected.
            bindOK = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bindOK;
    }

    public void scheduleFocusCheck() {
        // Dropping every pending message first makes each call restart the 2000 ms timer, so a
        // burst of calls produces a single report.
        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(new Runnable() {
            public void run() {
                if (!reportEnabled)
                    return;

                try {
                    // Reading the field once keeps a concurrent onServiceDisconnected from nulling
                    // it between the check and the call.
                    IRShowControl rc = remoteControl;
                    if (rc != null)
                        rc.reportState(112, -1);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Toasts must be shown on the main thread, and handler may belong to another
                // looper, so the toast is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        Toast.makeText(
                                context,
                                context.getResources().getString(R.string.notfocused),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                });
                reportEnabled = false;

            }
        }, 2000);

        reportEnabled = true;
    }

    /**
     * Static, so all manager instances share it; only action 2 in slideShowListener sets it, and
     * nothing in this class resets it.
     */
    public static boolean connected = false;
    /**
     * Binder callbacks handed to the service, run on binder threads. Each forwarding method needs
     * control to be non-null and the start task id to equal the current one; otherwise it logs and
     * returns -1 for ints or null for strings.
     */
    public ISlideShowControl slideShowListener = new ISlideShowControl.Stub() {

        @Override
        public int getStatusInfo(int type, int value) throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----getStatusInfo()");
            if (control != null && SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                return control.getStatusInfo(type, value);
            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }

            return -1;
        }

        @Override
        public int getSlideCount() throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----getSlideCount()");
            if (control != null && SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                return control.getSlideCount();
            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }
            return -1;
        }

        @Override
        public int getWorkingSlideIndex() throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----getWorkingSlideIndex()");

            if (control != null && SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                return control.getWorkingSlideIndex();

            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }

            return -1;
        }

        // Answers with constants, without consulting control or the task check.
        @Override
        public int getSlideBeginIndex() throws RemoteException {
            return 0;
        }

        @Override
        public String getSlideNote(int index) throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----getWorkingSlideIndex()");
            if (control != null && SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                return control.getSlideNote(index);
            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }

            return null;
        }

        @Override
        public boolean isSlideShowHide(int index) throws RemoteException {
            return false;
        }

        @Override
        public int showAction(int action, int value) throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----showAction() action =  " + action);
            if (null != control) {
                // Action 100 skips the task-id check whenever control is non-null, and reports 1
                // whatever control returns.
                if (action == 100) {
                    RemoteLog.notice("IRShowControlManager", "~ SlideShowConstants.HSHOW_STATUS_NONE");
                    control.showAction(action, value);
                    return 1;
                } else if (action == 2) {

                    // The loop runs hostStates.size() times, but each pass reads the same
                    // focusedHost entry. The outcome is therefore fixed on the first pass, and an
                    // empty hostStates skips the loop and returns 0.
                    for (int i = 0; i < SlideShowManager.hostStates.size(); i++) {
                        String state = SlideShowManager.hostStates.get(SlideShowManager.focusedHost);
                        if (state.equalsIgnoreCase("1")) {
                            control = SlideShowManager.focusedHost;
                            connected = true;
                            RemoteLog.notice("IRShowControlManager", "~ NETWORK_STATUS_CONNECTED SlideShowManager.mTempControl =" + SlideShowManager.focusedHost);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                public void run() {
                                    Toast.makeText(
                                            context,
                                            context.getResources().getString(R.string.connectedto),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                }
                            });
                            control.showAction(action, value);
                            SlideShowManager.slideShowActive = true;
                            return 1;
                        }
                    }
                    return 0;
                } else if (SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                    return control.showAction(action, value);
                } else {
                    // When the ids differ, every action except 204 restarts the delayed focus
                    // check; all such mismatches return -1.
                    if (action != 204)
                        scheduleFocusCheck();
                }
            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }
            return -1;
        }

        // Same gate as the getters; when it fails, the event is dropped with only a log line.
        public void dispatchEvent(int action, int par1, int par2) throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----dispatchEvent()");
            if (control != null && SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                control.dispatchEvent(action, par1, par2);
            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }
        }

        public String getAppName() throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----getAppName()");
            if (control != null && SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                return control.getAppName();
            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }
            return null;
        }

        public String getFileName() throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----getFileName()");
            if (control != null && SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                return control.getFileName();
            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }
            return null;
        }

        public String getPrevGUID() throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----getPrevGUID()");
            if (control != null && SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                return control.getPrevGUID();
            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }
            return null;
        }

        public String getNextGUID() throws RemoteException {
            RemoteLog.debug("IRShowControlManager", "@@@@@@ ----getNextGUID()");
            if (control != null && SlideShowManager.getStartTaskId() == SlideShowManager.getCurrentTaskId()) {
                return control.getNextGUID();
            } else {
                RemoteLog.info("IRShowControlManager", "#### ---  mControl is null");
            }
            return null;
        }

        @Override
        public int getSlideRealIndex(String guid) throws RemoteException {
            return 0;
        }
    };
}

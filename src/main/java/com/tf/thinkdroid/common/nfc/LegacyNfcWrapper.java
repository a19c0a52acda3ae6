/*
 * Registers a Beam URI callback on the NFC adapter through reflection, so the method is looked up
 * at run time by name and signature. pushBeam checks that it runs on the main thread. It then
 * finds setBeamPushUrisCallback(CreateBeamUrisCallback, Activity) on the adapter that
 * NfcAdapterWrapper.isSupported stored, and passes it a dynamic proxy of CreateBeamUrisCallback.
 * Each time createBeamUris is asked for, the proxy forwards to the caller's
 * NfcCallbackImpl.createBeamUris and filters the answer.
 */
package com.tf.thinkdroid.common.nfc;

import android.app.Activity;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.util.Log;

import com.tf.base.DebugPrinter;
import com.tf.thinkdroid.common.nfc.TFNfcManager.NfcCallbackImpl;
import com.tf.thinkdroid.common.nfc.TFNfcManager.NfcTarget;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class LegacyNfcWrapper extends NfcAdapterWrapper {

    @Override
    public boolean pushBeam(final NfcTarget target, final NfcCallbackImpl callback,
                            final String mimeType, final Activity activity, Activity... other) {

        // Compares the current thread with the main looper's thread. Off the UI thread nothing is
        // registered and the result is false.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            if (DebugPrinter.isDebugEnabled()) {
                Log.w("NfcAPIWrapper", "This should be called at UI thread.");
            }
            return false;
        }

        try {
            // Relies on adapter having been set by isSupported. If it is still null, getClass
            // throws and the catch below turns that into false, as it does when the method is not
            // found.
            Method setBeamPushUrisCallback = adapter.getClass().getMethod(
                    "setBeamPushUrisCallback", NfcAdapter.CreateBeamUrisCallback.class, Activity.class);
            ClassLoader classLoader = NfcAdapter.CreateBeamUrisCallback.class.getClassLoader();
            final Class<?>[] interfaces = {NfcAdapter.CreateBeamUrisCallback.class};

            NfcAdapter.CreateBeamUrisCallback nfcCallback = (NfcAdapter.CreateBeamUrisCallback) Proxy.newProxyInstance(
                    classLoader, interfaces, new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args)
                                throws Throwable {
                            Log.d("NFCAPIWrapper", "createBeamUris");
                            if (method.getName().equals("createBeamUris")) {
                                Uri[] uris = callback.createBeamUris();
                                // A null or empty array from the callback yields null. Otherwise
                                // every URI is checked, and if any path names a directory the
                                // whole array is dropped and null is returned. For example, two
                                // URIs whose second is a folder give null, not the first file
                                // alone.
                                if (uris != null && uris.length >= 1) {
                                    for (Uri uri : uris) {
                                        Log.d("NFCAPIWrapper", uri.toString());
                                        File dir = new File(uri.getPath());
                                        // Directories are not beamed
                                        if (dir.isDirectory()) {
                                            Log.d("NFCAPIWrapper", "directory");
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            });
                                            return null;
                                        }
                                    }
                                    return uris;
                                } else {
                                    Log.d("NFCAPIWrapper", "null");
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                }
                            }
                            return null;
                        }
                    });
            // The callback is bound to the given activity. A true result means only that this
            // registration call returned without throwing.
            setBeamPushUrisCallback.invoke(adapter, nfcCallback, activity);
            return true;

        } catch (Exception e) {
            if (DebugPrinter.isDebugEnabled()) {
                e.printStackTrace();
            }
            return false;
        }
    }

}

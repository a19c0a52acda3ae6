/*
 * Front end for NFC Beam. Each manager takes the shared NfcWrapper, and startBeamPush runs the
 * support check before the push, which also stores the adapter the push needs. NfcCallbackImpl is
 * what callers subclass to supply the URIs and other data for a transfer.
 */
package com.tf.thinkdroid.common.nfc;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.tf.base.Fragile;

public class TFNfcManager {

    public NfcWrapper wrapper = null;

    public TFNfcManager() {
        wrapper = NfcWrapper.getInstance();
    }

    public boolean isAvailable(Activity act) {
        return wrapper.isSupported(act);
    }

    public boolean startBeamPush(NfcTarget target, NfcCallbackImpl impl, String mimeType,
                                 Activity activity, Activity... other) {
        // isAvailable must run first. Skipping it can leave the wrapper's adapter unset, in which
        // case LegacyNfcWrapper's push returns false.
        if (isAvailable(activity))
            return wrapper.pushBeam(target, impl, mimeType, activity, other);
        return false;
    }

    public static interface NfcTarget {
    }

    public static abstract class NfcCallbackImpl implements Fragile {
        protected Activity mActivity;

        public NfcCallbackImpl(Activity activity) {
            mActivity = activity;
        }

        public void setBundle(Bundle bundle) {
        }

        public Activity getActivity() {
            return mActivity;
        }

        public abstract void onNdefPushComplete();

        public abstract byte[] createMessage();

        public abstract Uri[] createBeamUris();

        public abstract byte[] createId();
    }
}

/*
 * Declares the NFC support check and Beam push operations and hands out one shared implementation.
 */
package com.tf.thinkdroid.common.nfc;

import android.app.Activity;

import com.tf.thinkdroid.common.nfc.TFNfcManager.NfcCallbackImpl;
import com.tf.thinkdroid.common.nfc.TFNfcManager.NfcTarget;

public abstract class NfcWrapper {
    public abstract boolean isSupported(Activity act);

    public abstract boolean pushBeam(final NfcTarget target, NfcCallbackImpl callback,
                                     String mimeType, Activity activity, Activity... other);

    public static NfcWrapper instance;

    public static final NfcWrapper getInstance() {
        // Created lazily on first use. Because instance is public and non-final, a value assigned
        // before the first call is returned instead of a new LegacyNfcWrapper.
        if (instance == null) {
            instance = new LegacyNfcWrapper();
        }
        return instance;
    }
}

/*
 * Looks up the device's default NFC adapter and keeps it in the public adapter field, which
 * subclasses such as LegacyNfcWrapper use later.
 */
package com.tf.thinkdroid.common.nfc;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.util.Log;

public abstract class NfcAdapterWrapper extends NfcWrapper {
    public NfcAdapter adapter = null;

    @Override
    public boolean isSupported(Activity activity) {
        try {
            NfcManager manager = (NfcManager) activity.getSystemService(Context.NFC_SERVICE);
            // Overwritten on every call, so a failed check leaves adapter null. A
            // SecurityException also yields false.
            adapter = manager.getDefaultAdapter();
            if (adapter == null) {
                return false;
            }
        } catch (SecurityException e) {
            Log.w("NfcAPIWrapper", e);
            return false;
        }
        return true;
    }
}

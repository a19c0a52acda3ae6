/*
 * Logs whether a generic AIDL callback succeeded or failed under the AIDL debug tag, and drops the
 * error's details.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import com.hancomdocs.app.Messages

class AidlCallbackLogger : Messages.VoidResult {
    override fun success() {
        Log.d("AIDL", "AIDL Service!! [== callback success() ==]")
    }

    override fun error(error: Throwable) {
        Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
    }
}

/*
 * Logs under the AIDL tag whether the Flutter call to open the office activity succeeded or
 * failed, and ignores the Throwable.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import com.hancomdocs.app.Messages

class OpenOfficeCallbackLogger : Messages.VoidResult {
    override fun success() {
        Log.d("AIDL", "AIDL Service!! [== onOpenOfficeActivity success() ==]")
    }

    override fun error(error: Throwable) {
        Log.d("AIDL", "AIDL Service!! [== onOpenOfficeActivity error() ==]")
    }
}

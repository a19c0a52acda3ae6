package com.lordedor.androidpc.common.api

import android.util.Log

/**
 * Log of the Office SDK link (service binding, AIDL events); prints only while
 * OfficeAPIConstants.OFFICE_SDK_LOGGING is on.
 */
object OfficeSDKLog {
    @JvmStatic
    fun d(tag: String, msg: String) {
        if (OfficeAPIConstants.OFFICE_SDK_LOGGING) {
            Log.d(tag, msg)
        }
    }
}

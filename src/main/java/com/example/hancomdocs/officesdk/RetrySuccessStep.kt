/*
 * Signals success on the given callback, writing the debug log line first.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import com.lordedor.androidpc.common.api.IOfficeServiceCallback

/** 성공 로그를 남긴 뒤 callback.success(true)를 호출한다. */
internal class RetrySuccessStep(private val callback: IOfficeServiceCallback) {
    suspend fun run() {
        Log.d("AIDL", "AIDL Service!! [== callback success() ==]")
        // The log line is already written even if success(true) throws.
        callback.success(true)
    }
}

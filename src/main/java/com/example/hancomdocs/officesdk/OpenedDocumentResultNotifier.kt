/*
 * Logs an open result and then passes it to the callback on the Default dispatcher.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyOpenedResult(result: Boolean, callback: IOfficeServiceCallback) = withContext(Dispatchers.Default) {
    Log.d("AIDL", "AIDL Service!! [== callback success() ==]")
    Log.d("AIDL", "AIDL Service!! [== callback result $result ==]")
    // Both branches pass on the same boolean as result.
    if (result) {
        callback.success(true)
    } else {
        callback.success(false)
    }
}

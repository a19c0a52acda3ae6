/*
 * Logs a fixed debug line on the Default dispatcher when a callback fails.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun logAidlError(): Int = withContext(Dispatchers.Default) {
    Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
}

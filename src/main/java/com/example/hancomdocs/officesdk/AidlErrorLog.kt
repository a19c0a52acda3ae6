/*
 * Writes a fixed debug line under the AIDL tag and returns Log.d's result.
 */
package com.example.hancomdocs.officesdk

import android.util.Log

internal inline fun logAidlError(): Int {
    return Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
}

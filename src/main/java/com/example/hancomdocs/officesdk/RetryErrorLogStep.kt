package com.example.hancomdocs.officesdk

import android.util.Log

/** 콜백 error() 로그를 남기고 Log.d 결과를 돌려준다. */
internal class RetryErrorLogStep() {
    suspend fun run(): Int {
        // Nothing here suspends; the value is Log.d's count of bytes written.
        return Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
    }
}

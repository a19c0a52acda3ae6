package com.example.hancomdocs.officesdk

import android.util.Log
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.runBlocking

/**
 * Adapts a Messages.Result2<Long> reply to RetrySuccessDispatchStep, or to RetryErrorStep and success(false) as the
 * other document callbacks answer an error; the Long data is ignored.
 */
class RetryResultCallback(private val callback: IOfficeServiceCallback) : Messages.Result2<Long> {
    override fun success(data: Long) {
        // runBlocking holds the calling thread until RetrySuccessDispatchStep returns.
        runBlocking {
            Log.d("AIDL", "AIDL Service!! [== callback success() ==]")
            RetrySuccessDispatchStep(callback).run()
        }
    }

    override fun error(error: Throwable) {
        runBlocking {
            Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
            RetryErrorStep().run()
            callback.success(false)
        }
    }
}

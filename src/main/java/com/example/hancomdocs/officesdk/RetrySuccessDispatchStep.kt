/*
 * Reports a successful retry: run() switches to Dispatchers.Default and lets RetrySuccessStep log
 * and call callback.success(true) there.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetrySuccessDispatchStep(
    private val callback: IOfficeServiceCallback,
) {
    suspend fun run() {
        withContext(Dispatchers.Default) { RetrySuccessStep(callback).run() }
    }
}

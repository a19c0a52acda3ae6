/*
 * Runs RetryErrorLogStep on Dispatchers.Default and passes back its Log.d Int result.
 */
package com.example.hancomdocs.officesdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetryErrorStep() {
    suspend fun run(): Int {
        return withContext(Dispatchers.Default) { RetryErrorLogStep().run() }
    }
}

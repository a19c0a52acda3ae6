/*
 * Turns a two-argument callback into a result receiver: d sends (null, Pair(errorCode,
 * errorMessage)) and e sends (response, null) through whatever a() returns, doing nothing when a()
 * is null. create builds an anonymous receiver whose b, f and g delegate to the given lambdas,
 * then passes the emitter to k.
 */
package com.kakao.sdk.flutter

import android.net.Uri

abstract class SingleResultReceiver<T : Any> : BaseResultReceiver<T, Function2<T?, Pair<String?, String?>?, Unit>>() {

    override fun d(errorCode: String?, errorMessage: String?) {
        a()?.invoke(null, Pair(errorCode, errorMessage))
    }

    override fun e(response: T) {
        a()?.invoke(response, null)
    }

    companion object {
        fun create(
            emitter: (Any?, Pair<String?, String?>?) -> Unit,
            parseResponse: (Uri) -> Any,
            parseError: (uri: Uri) -> Pair<String, String>,
            isError: (uri: Uri) -> Boolean
        ) = object : SingleResultReceiver<Any>() {
            override fun b(url: Uri): Boolean = isError.invoke(url)

            override fun f(url: Uri): Pair<String, String> = parseError.invoke(url)

            override fun g(url: Uri): Any = parseResponse.invoke(url)
        }.also { it.k(emitter) }
    }
}

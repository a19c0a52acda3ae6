@file:JvmName("z")

package io.ktor.http

/**
 * TRACE has no constant here. It still matches any TRACE instance because equality compares value.
 */
private val REQUESTS_WITHOUT_BODY = setOf(
    HttpMethod.Get,
    HttpMethod.Head,
    HttpMethod.Options,
    HttpMethod("TRACE")
)

/**
 * Returns false for GET, HEAD, OPTIONS and TRACE, true for any other method.
 */
public fun HttpMethod.supportsRequestBody(): Boolean = this !in REQUESTS_WITHOUT_BODY

@file:JvmName("z")

package io.ktor.http

/**
 * TRACE has no constant here. It still matches any TRACE instance because equality compares value.
 */
private val a = setOf(
    HttpMethod.c,
    HttpMethod.h,
    HttpMethod.i,
    HttpMethod("TRACE")
)

/**
 * Returns false for GET, HEAD, OPTIONS and TRACE, true for any other method.
 */
public fun HttpMethod.a(): Boolean = this !in a

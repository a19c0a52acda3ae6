/*
 * Wraps an HTTP method name so that two instances are equal, and hash alike, exactly when their
 * strings match; the companion holds shared instances for seven common methods.
 */
package io.ktor.http

import kotlin.collections.listOf

class HttpMethod (val value: String) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpMethod) return false

        // Comparison is case-sensitive, so "get" and "GET" are different methods.
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        val Get = HttpMethod("GET")
        val Post = HttpMethod("POST")
        val Put = HttpMethod("PUT")
        val Patch = HttpMethod("PATCH")
        val Delete = HttpMethod("DELETE")
        val Head = HttpMethod("HEAD")
        val Options = HttpMethod("OPTIONS")

        val DefaultMethods: List<HttpMethod> = listOf(
            Get, Post, Put, Patch, Delete, Head, Options
        )
    }
}

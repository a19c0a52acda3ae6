package io.ktor.http

import kotlin.collections.listOf

class HttpMethod (val value: String) {


    /**
     * Equality and hash use only value, so any HttpMethod built from the same string equals the
     * matching constant below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpMethod) return false

        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        val c = HttpMethod("GET")
        val d = HttpMethod("POST")
        val e = HttpMethod("PUT")
        val f = HttpMethod("PATCH")
        val g = HttpMethod("DELETE")
        val h = HttpMethod("HEAD")
        val i = HttpMethod("OPTIONS")

        /**
         * Listed in the same order as the constants above.
         */
        val j: List<HttpMethod> = listOf(
            c, d, e, f, g, h, i
        )
    }
}

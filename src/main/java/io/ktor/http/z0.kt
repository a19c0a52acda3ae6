/*
 * Copies every name and its values from one string-values source into a builder, either decoding
 * them from URL form or encoding them into it. d and e wrap these helpers to produce a fresh
 * decoded Parameters or a fresh encoded builder.
 */
package io.ktor.http

import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder

private fun appendAllDecoded(builder: StringValuesBuilder, other: StringValuesBuilder) {
    other.names().forEach { name ->
        val values = other.getAll(name) ?: emptyList()
        builder.appendAll(
            name.decodeURLQueryComponent(),
            values.map { it.decodeURLQueryComponent(plusIsSpace = true) }
        )
    }
}

internal fun appendAllEncoded(builder: StringValuesBuilder, stringValues: StringValues) {
    stringValues.names().forEach { name ->
        val values = stringValues.getAll(name) ?: emptyList()
        builder.appendAll(
            name.encodeURLParameter(),
            values.map(String::encodeURLParameterValue)
        )
    }
}

/**
 * Copies [parameters] into new [Parameters], decoding names and values.
 */
internal fun d(parameters: StringValuesBuilder): Parameters =
    ParametersBuilder().apply {
        appendAllDecoded(this, parameters)
    }.build()

/**
 * Copies [parameters] into a new builder, encoding names and values.
 */
internal fun e(parameters: StringValues): ParametersBuilder =
    ParametersBuilder().apply {
        appendAllEncoded(this, parameters)
    }

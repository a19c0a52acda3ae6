/*
 * Wraps another parameters builder and keeps every name and value in it URL-encoded. It encodes on
 * each write and lookup and decodes on each read. Callers see plain text while the wrapped builder
 * holds only encoded forms.
 */
package io.ktor.http

import io.ktor.util.StringValues

/**
 * Parameters builder that keeps names and values URL-encoded in [encodedParametersBuilder]
 * and decodes them when they are read back.
 */
public class y0(private val encodedParametersBuilder: ParametersBuilder) : ParametersBuilder {

    override val caseInsensitiveName: Boolean = encodedParametersBuilder.caseInsensitiveName

    override fun getAll(name: String): List<String>? {
        // The name is encoded before lookup so it matches the key append stored; values are
        // decoded with plus read as space.
        return encodedParametersBuilder.getAll(name.encodeURLParameter())?.map {
            it.decodeURLQueryComponent(plusIsSpace = true)
        }
    }

    /**
     * Build new read-only [Parameters] with values from this builders.
     */
    override fun build(): Parameters = d(encodedParametersBuilder)

    override fun appendAll(name: String, values: Iterable<String>) {
        // Names go through the parameter encoder and each value through the value encoder,
        // matching what append does.
        encodedParametersBuilder.appendAll(name.encodeURLParameter(), values.map { it.encodeURLParameterValue() })
    }

    override fun appendAll(stringValues: StringValues) {
        appendAllEncoded(encodedParametersBuilder, stringValues)
    }

    override fun append(name: String, value: String) {
        return encodedParametersBuilder.append(name.encodeURLParameter(), value.encodeURLParameterValue())
    }

    override fun clear() {
        return encodedParametersBuilder.clear()
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        // A fresh decoded Parameters is built on every call, so each call copies the whole wrapped
        // builder.
        return build().entries()
    }

    override fun contains(name: String): Boolean {
        return encodedParametersBuilder.contains(name.encodeURLParameter())
    }

    override fun isEmpty(): Boolean {
        return encodedParametersBuilder.isEmpty()
    }

    override fun names(): Set<String> {
        // Names are decoded without plusIsSpace, unlike values in getAll, and two encoded names
        // that decode alike collapse into one entry.
        return encodedParametersBuilder.names().map {
            it.decodeURLQueryComponent()
        }.toSet()
    }
}

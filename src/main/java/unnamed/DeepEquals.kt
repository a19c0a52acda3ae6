package unnamed

/**
 * Structural equality for the Pigeon message classes of this package (ToggleMessage,
 * IsEnabledMessage): arrays, lists and maps compare element by element, anything else with ==.
 */
internal fun deepEquals(a: Any?, b: Any?): Boolean {
    if (a is ByteArray && b is ByteArray) return a.contentEquals(b)
    if (a is IntArray && b is IntArray) return a.contentEquals(b)
    if (a is LongArray && b is LongArray) return a.contentEquals(b)
    if (a is DoubleArray && b is DoubleArray) return a.contentEquals(b)
    if (a is Array<*> && b is Array<*>) {
        return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
    }
    if (a is List<*> && b is List<*>) {
        return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
    }
    if (a is Map<*, *> && b is Map<*, *>) {
        return a.size == b.size && a.all { (b as Map<Any?, Any?>).containsKey(it.key) && deepEquals(it.value, b[it.key]) }
    }
    return a == b
}

/*
 * Holds one nullable flag and converts it to and from a one-element list, the form the codec
 * writes; equality and hashing go through that list.
 */
package unnamed

class IsEnabledMessage(
    val enabled: Boolean? = null
)
{

    fun toList(): List<Any?> {
        return listOf(
            enabled,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is IsEnabledMessage) {
            return false
        }
        if (this === other) {
            return true
        }
        return deepEquals(toList(), other.toList())
    }

    override fun hashCode(): Int = toList().hashCode()

    override fun toString(): String = "IsEnabledMessage(enabled=$enabled)"


    companion object {
        fun fromList(pigeonVar_list: List<Any?>): IsEnabledMessage {
            // Throws if the list is empty or its first element is neither a Boolean nor null.
            val enabled = pigeonVar_list[0] as Boolean?
            return IsEnabledMessage(enabled)
        }
    }
}

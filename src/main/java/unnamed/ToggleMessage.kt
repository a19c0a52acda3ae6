/*
 * Holds one nullable flag and converts it to and from the one-element list the codec writes;
 * equality and hashing use that list.
 */
package unnamed

class ToggleMessage(
    val enable: Boolean? = null
)
{

    fun toList(): List<Any?> {
        return listOf(
            enable,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ToggleMessage) {
            return false
        }
        if (this === other) {
            return true
        }
        return deepEquals(toList(), other.toList())
    }

    override fun hashCode(): Int = toList().hashCode()

    override fun toString(): String = "ToggleMessage(enable=$enable)"


    companion object {
        fun fromList(pigeonVar_list: List<Any?>): ToggleMessage {
            // Throws if the list is empty or its first element is neither a Boolean nor null.
            val enable = pigeonVar_list[0] as Boolean?
            return ToggleMessage(enable)
        }
    }
}

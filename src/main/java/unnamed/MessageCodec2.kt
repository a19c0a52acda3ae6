/*
 * Extends the standard Flutter message codec so the two message classes travel as a tag byte
 * followed by their list form, and are read back the same way.
 */
package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

// Type tags 129 and 130 mark ToggleMessage and IsEnabledMessage on the wire.
open class MessageCodec2 : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            129.toByte() -> {
                // If the value after the tag is not a list, null is returned instead of a message.
                return (readValue(buffer) as? List<Any?>)?.let {
                    ToggleMessage.fromList(it)
                }
            }
            130.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let {
                    IsEnabledMessage.fromList(it)
                }
            }

            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is ToggleMessage -> {
                stream.write(129)
                // The list goes back through writeValue, so its elements use the standard
                // encoding.
                writeValue(stream, value.toList())
            }
            is IsEnabledMessage -> {
                stream.write(130)
                writeValue(stream, value.toList())
            }

            else -> super.writeValue(stream, value)
        }
    }
}

// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Converts channel messages to and from bytes. */
public interface MessageCodec<T> {
  ByteBuffer encodeMessage(T message);

  T decodeMessage(ByteBuffer message);
}

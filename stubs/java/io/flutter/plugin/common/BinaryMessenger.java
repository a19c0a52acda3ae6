// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// A byte-level channel transport. The engine's implementation is
// io.flutter.embedding.engine.dart.DartMessenger, which delivers in-process.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

  /** Marker for the queue a handler runs on. This stand-in runs every handler on the caller's thread. */
  interface TaskQueue {}

  /** Receives one message; must answer through reply exactly once (null for "no answer"). */
  interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
  }

  /** Receives the answer to a sent message; null means nobody handled it. */
  interface BinaryReply {
    void reply(ByteBuffer reply);
  }

  default TaskQueue makeBackgroundTaskQueue() {
    return new TaskQueue() {};
  }

  default void send(String channel, ByteBuffer message) {
    send(channel, message, null);
  }

  void send(String channel, ByteBuffer message, BinaryReply callback);

  /** A null handler removes the one set on channel. */
  void setMessageHandler(String channel, BinaryMessageHandler handler);

  /** The task queue is accepted and ignored: the handler runs on the sender's thread. */
  default void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
    setMessageHandler(channel, handler);
  }
}

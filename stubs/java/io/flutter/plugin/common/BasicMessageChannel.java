// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** A named channel that sends and receives values through a codec over a BinaryMessenger. */
public final class BasicMessageChannel<T> {

  /** Answers an incoming message; call reply exactly once. */
  public interface MessageHandler<T> {
    void onMessage(T message, Reply<T> reply);
  }

  /** Receives one answer; null when nobody handled the message. */
  public interface Reply<T> {
    void reply(T reply);
  }

  private final BinaryMessenger messenger;
  private final String name;
  private final MessageCodec<T> codec;
  private final BinaryMessenger.TaskQueue taskQueue;

  public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
    this(messenger, name, codec, null);
  }

  public BasicMessageChannel(
      BinaryMessenger messenger, String name, MessageCodec<T> codec, BinaryMessenger.TaskQueue taskQueue) {
    if (messenger == null || name == null || codec == null) {
      throw new NullPointerException("messenger, name and codec must not be null");
    }
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
    this.taskQueue = taskQueue;
  }

  public String getName() {
    return name;
  }

  public void send(T message) {
    send(message, null);
  }

  public void send(T message, Reply<T> callback) {
    ByteBuffer bytes = codec.encodeMessage(message);
    if (callback == null) {
      messenger.send(name, bytes, null);
    } else {
      messenger.send(name, bytes, reply -> callback.reply(codec.decodeMessage(reply)));
    }
  }

  /** A null handler removes the current one. */
  public void setMessageHandler(MessageHandler<T> handler) {
    BinaryMessenger.BinaryMessageHandler binaryHandler = null;
    if (handler != null) {
      binaryHandler =
          (message, binaryReply) ->
              handler.onMessage(
                  codec.decodeMessage(message),
                  answer -> binaryReply.reply(codec.encodeMessage(answer)));
    }
    if (taskQueue != null) {
      messenger.setMessageHandler(name, binaryHandler, taskQueue);
    } else {
      messenger.setMessageHandler(name, binaryHandler);
    }
  }
}

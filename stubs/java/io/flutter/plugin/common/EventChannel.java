// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// On the engine's messenger (DartMessenger / DartExecutor) the stream handler is registered by
// channel name, and a launcher or test subscribes with DartMessenger.listen(name, args, sink).
// On any other BinaryMessenger it speaks Flutter's method-call convention over bytes instead:
// a "listen"/"cancel" call arrives as two standard-codec values (method name, arguments), the
// answer and every event are envelopes (byte 0 + value, or byte 1 + code, message, details),
// and end of stream is a null message.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartMessenger;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EventChannel {

  /** Host-side producer of a stream. */
  public interface StreamHandler {
    void onListen(Object arguments, EventSink events);

    void onCancel(Object arguments);
  }

  /** Consumer of stream events. */
  public interface EventSink {
    void success(Object event);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void endOfStream();
  }

  private final BinaryMessenger messenger;
  private final String name;

  public EventChannel(BinaryMessenger messenger, String name) {
    if (messenger == null || name == null) {
      throw new NullPointerException("messenger and name must not be null");
    }
    this.messenger = messenger;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /** A null handler removes the current one. */
  public void setStreamHandler(StreamHandler handler) {
    if (messenger instanceof DartMessenger) {
      ((DartMessenger) messenger).setStreamHandler(name, handler);
    } else {
      messenger.setMessageHandler(name, handler == null ? null : new WireHandler(handler));
    }
  }

  // ---- byte-level convention for foreign messengers ----

  private final class WireHandler implements BinaryMessenger.BinaryMessageHandler {
    private final StreamHandler handler;
    private WireSink activeSink;

    WireHandler(StreamHandler handler) {
      this.handler = handler;
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
      if (message == null) {
        reply.reply(null);
        return;
      }
      ByteBuffer buffer = message.duplicate().order(ByteOrder.LITTLE_ENDIAN);
      StandardMessageCodec codec = StandardMessageCodec.INSTANCE;
      Object method = codec.readValue(buffer);
      Object arguments = buffer.hasRemaining() ? codec.readValue(buffer) : null;
      if ("listen".equals(method)) {
        if (activeSink != null) {
          activeSink = null;
          handler.onCancel(null);
        }
        WireSink sink = new WireSink();
        activeSink = sink;
        try {
          handler.onListen(arguments, sink);
          reply.reply(envelope(null));
        } catch (RuntimeException e) {
          activeSink = null;
          reply.reply(errorEnvelope("error", String.valueOf(e.getMessage()), null));
        }
      } else if ("cancel".equals(method)) {
        if (activeSink == null) {
          reply.reply(errorEnvelope("error", "No active stream to cancel", null));
          return;
        }
        activeSink = null;
        handler.onCancel(arguments);
        reply.reply(envelope(null));
      } else {
        reply.reply(null);
      }
    }

    private final class WireSink implements EventSink {
      private boolean ended;

      @Override
      public void success(Object event) {
        if (!ended && activeSink == this) {
          messenger.send(name, envelope(event));
        }
      }

      @Override
      public void error(String errorCode, String errorMessage, Object errorDetails) {
        if (!ended && activeSink == this) {
          messenger.send(name, errorEnvelope(errorCode, errorMessage, errorDetails));
        }
      }

      @Override
      public void endOfStream() {
        if (!ended && activeSink == this) {
          ended = true;
          messenger.send(name, null);
        }
      }
    }
  }

  private static ByteBuffer envelope(Object result) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    stream.write(0);
    StandardMessageCodec.INSTANCE.writeValue(stream, result);
    return StandardMessageCodec.toBuffer(stream);
  }

  private static ByteBuffer errorEnvelope(String code, String message, Object details) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    stream.write(1);
    StandardMessageCodec.INSTANCE.writeValue(stream, code);
    StandardMessageCodec.INSTANCE.writeValue(stream, message);
    StandardMessageCodec.INSTANCE.writeValue(stream, details);
    return StandardMessageCodec.toBuffer(stream);
  }
}

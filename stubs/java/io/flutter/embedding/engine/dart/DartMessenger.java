// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// The in-process message bus that takes the place of the engine's platform-message plumbing.
// One map, channel name -> handler, serves both directions: host APIs that Java code set up
// answer messages a launcher/test sends, and messages Java code sends (Flutter APIs) reach the
// handlers a launcher/test set on the same messenger. Delivery is synchronous on the caller's
// thread; no Looper is involved.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class DartMessenger implements BinaryMessenger {

  private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
  private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
  private final Map<String, ListenerSink> activeSinks = new HashMap<>();

  public DartMessenger() {}

  /**
   * Delivers message to the handler set on channel and passes its answer to callback. With no
   * handler the callback gets null at once. A handler that throws is reported on stderr and
   * answered with null, unless it already answered.
   */
  @Override
  public void send(String channel, ByteBuffer message, BinaryReply callback) {
    BinaryMessageHandler handler;
    synchronized (this) {
      handler = handlers.get(channel);
    }
    if (handler == null) {
      if (callback != null) {
        callback.reply(null);
      }
      return;
    }
    OnceReply reply = new OnceReply(channel, callback);
    try {
      handler.onMessage(copyForDelivery(message), reply);
    } catch (RuntimeException e) {
      System.err.println("DartMessenger: handler on '" + channel + "' threw " + e);
      e.printStackTrace();
      if (!reply.isDone()) {
        reply.reply(null);
      }
    }
  }

  @Override
  public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  public synchronized boolean hasMessageHandler(String channel) {
    return handlers.containsKey(channel);
  }

  /** Names of channels that currently have a message handler, sorted. */
  public synchronized Set<String> getChannels() {
    return new TreeSet<>(handlers.keySet());
  }

  // ---- event streams (used by EventChannel) ----

  /** Registers the producer behind an EventChannel; null removes it and drops its listener. */
  public synchronized void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
    ListenerSink old = activeSinks.remove(channel);
    if (old != null) {
      old.closed = true;
    }
    if (handler == null) {
      streamHandlers.remove(channel);
    } else {
      streamHandlers.put(channel, handler);
    }
  }

  public synchronized boolean hasStreamHandler(String channel) {
    return streamHandlers.containsKey(channel);
  }

  /** Names of channels that currently have a stream handler, sorted. */
  public synchronized Set<String> getStreamChannels() {
    return new TreeSet<>(streamHandlers.keySet());
  }

  /**
   * Subscribes sink to the stream on channel, the way Dart's receiveBroadcastStream does: an
   * earlier subscriber is cancelled first, then the handler's onListen gets arguments and a sink
   * that forwards to this one. Events pass through the standard codec, so the sink sees the same
   * types a Dart listener would decode. Returns false when no stream handler is registered.
   */
  public boolean listen(String channel, Object arguments, EventChannel.EventSink sink) {
    EventChannel.StreamHandler handler;
    ListenerSink previous;
    ListenerSink current = new ListenerSink(sink);
    synchronized (this) {
      handler = streamHandlers.get(channel);
      if (handler == null) {
        return false;
      }
      previous = activeSinks.put(channel, current);
    }
    if (previous != null) {
      previous.closed = true;
      handler.onCancel(null);
    }
    handler.onListen(arguments, current);
    return true;
  }

  /** Ends the subscription on channel; returns false when there was none. */
  public boolean cancel(String channel, Object arguments) {
    EventChannel.StreamHandler handler;
    ListenerSink previous;
    synchronized (this) {
      handler = streamHandlers.get(channel);
      previous = activeSinks.remove(channel);
    }
    if (handler == null || previous == null) {
      return false;
    }
    previous.closed = true;
    handler.onCancel(arguments);
    return true;
  }

  /** Drops every handler and subscription (used when the engine is destroyed). */
  public synchronized void clear() {
    handlers.clear();
    streamHandlers.clear();
    for (ListenerSink sink : activeSinks.values()) {
      sink.closed = true;
    }
    activeSinks.clear();
  }

  /**
   * Copies the message into a fresh little-endian direct buffer positioned at 0. The bytes taken
   * are [0, limit) when the buffer's position is 0 (a flipped buffer), else [0, position) (a
   * buffer left where writing stopped, which is how Flutter's own codecs hand messages over).
   */
  static ByteBuffer copyForDelivery(ByteBuffer message) {
    if (message == null) {
      return null;
    }
    int end = message.position() == 0 ? message.limit() : message.position();
    ByteBuffer source = message.duplicate();
    source.position(0);
    source.limit(end);
    ByteBuffer copy = ByteBuffer.allocateDirect(end).order(ByteOrder.LITTLE_ENDIAN);
    copy.put(source);
    copy.flip();
    return copy;
  }

  private static final class OnceReply implements BinaryReply {
    private final String channel;
    private final BinaryReply callback;
    private boolean done;

    OnceReply(String channel, BinaryReply callback) {
      this.channel = channel;
      this.callback = callback;
    }

    synchronized boolean isDone() {
      return done;
    }

    @Override
    public void reply(ByteBuffer reply) {
      synchronized (this) {
        if (done) {
          throw new IllegalStateException("Reply already submitted on channel '" + channel + "'");
        }
        done = true;
      }
      if (callback != null) {
        callback.reply(copyForDelivery(reply));
      }
    }
  }

  private static final class ListenerSink implements EventChannel.EventSink {
    private final EventChannel.EventSink target;
    volatile boolean closed;

    ListenerSink(EventChannel.EventSink target) {
      this.target = target;
    }

    private static Object roundTrip(Object value) {
      StandardMessageCodec codec = StandardMessageCodec.INSTANCE;
      return codec.decodeMessage(codec.encodeMessage(value));
    }

    @Override
    public void success(Object event) {
      if (!closed && target != null) {
        target.success(roundTrip(event));
      }
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
      if (!closed && target != null) {
        target.error(errorCode, errorMessage, roundTrip(errorDetails));
      }
    }

    @Override
    public void endOfStream() {
      if (!closed) {
        closed = true;
        if (target != null) {
          target.endOfStream();
        }
      }
    }
  }
}

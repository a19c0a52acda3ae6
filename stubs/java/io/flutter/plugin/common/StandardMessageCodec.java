// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// Implements Flutter's standard message wire format: one type byte per value, little-endian
// numbers, variable-length sizes, and padding before multi-byte array elements and doubles.
// Type bytes 0..14 are taken here; subclasses use 128 and above for their own types.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardMessageCodec implements MessageCodec<Object> {
  public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

  static final byte NULL = 0;
  static final byte TRUE = 1;
  static final byte FALSE = 2;
  static final byte INT = 3;
  static final byte LONG = 4;
  static final byte BIGINT = 5;
  static final byte DOUBLE = 6;
  static final byte STRING = 7;
  static final byte BYTE_ARRAY = 8;
  static final byte INT_ARRAY = 9;
  static final byte LONG_ARRAY = 10;
  static final byte DOUBLE_ARRAY = 11;
  static final byte LIST = 12;
  static final byte MAP = 13;
  static final byte FLOAT_ARRAY = 14;

  /** Returns null for null; otherwise a little-endian direct buffer positioned at 0. */
  @Override
  public ByteBuffer encodeMessage(Object message) {
    if (message == null) {
      return null;
    }
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    writeValue(stream, message);
    return toBuffer(stream);
  }

  /** Reads one value from the buffer's position; the caller's buffer is not moved. */
  @Override
  public Object decodeMessage(ByteBuffer message) {
    if (message == null) {
      return null;
    }
    // Reads a little-endian duplicate, unlike Flutter, which sets native byte order on the
    // caller's buffer itself and reads that buffer in place, so there the caller's position ends
    // up at the end of the value.
    ByteBuffer buffer = message.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    Object value = readValue(buffer);
    if (buffer.hasRemaining()) {
      throw new IllegalArgumentException("Message corrupted: trailing bytes");
    }
    return value;
  }

  static ByteBuffer toBuffer(ByteArrayOutputStream stream) {
    byte[] bytes = stream.toByteArray();
    ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.LITTLE_ENDIAN);
    buffer.put(bytes);
    buffer.flip();
    return buffer;
  }

  protected void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value == null) {
      stream.write(NULL);
    } else if (value instanceof Boolean) {
      stream.write((Boolean) value ? TRUE : FALSE);
    } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      stream.write(INT);
      writeInt(stream, ((Number) value).intValue());
    } else if (value instanceof Long) {
      stream.write(LONG);
      writeLong(stream, (Long) value);
    } else if (value instanceof Double || value instanceof Float) {
      stream.write(DOUBLE);
      writeAlignment(stream, 8);
      writeDouble(stream, ((Number) value).doubleValue());
    } else if (value instanceof BigInteger) {
      stream.write(BIGINT);
      writeBytes(stream, ((BigInteger) value).toString(16).getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof CharSequence) {
      stream.write(STRING);
      writeBytes(stream, value.toString().getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof byte[]) {
      stream.write(BYTE_ARRAY);
      writeBytes(stream, (byte[]) value);
    } else if (value instanceof int[]) {
      int[] array = (int[]) value;
      stream.write(INT_ARRAY);
      writeSize(stream, array.length);
      writeAlignment(stream, 4);
      for (int n : array) {
        writeInt(stream, n);
      }
    } else if (value instanceof long[]) {
      long[] array = (long[]) value;
      stream.write(LONG_ARRAY);
      writeSize(stream, array.length);
      writeAlignment(stream, 8);
      for (long n : array) {
        writeLong(stream, n);
      }
    } else if (value instanceof double[]) {
      double[] array = (double[]) value;
      stream.write(DOUBLE_ARRAY);
      writeSize(stream, array.length);
      writeAlignment(stream, 8);
      for (double d : array) {
        writeDouble(stream, d);
      }
    } else if (value instanceof float[]) {
      float[] array = (float[]) value;
      stream.write(FLOAT_ARRAY);
      writeSize(stream, array.length);
      writeAlignment(stream, 4);
      for (float f : array) {
        writeFloat(stream, f);
      }
    } else if (value instanceof List) {
      List<?> list = (List<?>) value;
      stream.write(LIST);
      writeSize(stream, list.size());
      for (Object item : list) {
        writeValue(stream, item);
      }
    } else if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      stream.write(MAP);
      writeSize(stream, map.size());
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        writeValue(stream, entry.getKey());
        writeValue(stream, entry.getValue());
      }
    } else {
      throw new IllegalArgumentException(
          "Unsupported value: '" + value + "' of type '" + value.getClass().getName() + "'");
    }
  }

  protected Object readValue(ByteBuffer buffer) {
    if (!buffer.hasRemaining()) {
      throw new IllegalArgumentException("Message corrupted: no type byte");
    }
    return readValueOfType(buffer.get(), buffer);
  }

  protected Object readValueOfType(byte type, ByteBuffer buffer) {
    switch (type) {
      case NULL:
        return null;
      case TRUE:
        return Boolean.TRUE;
      case FALSE:
        return Boolean.FALSE;
      case INT:
        return buffer.getInt();
      case LONG:
        return buffer.getLong();
      case BIGINT:
        return new BigInteger(new String(readBytes(buffer), StandardCharsets.UTF_8), 16);
      case DOUBLE:
        readAlignment(buffer, 8);
        return buffer.getDouble();
      case STRING:
        return new String(readBytes(buffer), StandardCharsets.UTF_8);
      case BYTE_ARRAY:
        return readBytes(buffer);
      case INT_ARRAY: {
        int[] array = new int[readSize(buffer)];
        readAlignment(buffer, 4);
        for (int i = 0; i < array.length; i++) {
          array[i] = buffer.getInt();
        }
        return array;
      }
      case LONG_ARRAY: {
        long[] array = new long[readSize(buffer)];
        readAlignment(buffer, 8);
        for (int i = 0; i < array.length; i++) {
          array[i] = buffer.getLong();
        }
        return array;
      }
      case DOUBLE_ARRAY: {
        double[] array = new double[readSize(buffer)];
        readAlignment(buffer, 8);
        for (int i = 0; i < array.length; i++) {
          array[i] = buffer.getDouble();
        }
        return array;
      }
      case FLOAT_ARRAY: {
        float[] array = new float[readSize(buffer)];
        readAlignment(buffer, 4);
        for (int i = 0; i < array.length; i++) {
          array[i] = buffer.getFloat();
        }
        return array;
      }
      case LIST: {
        int size = readSize(buffer);
        List<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          list.add(readValue(buffer));
        }
        return list;
      }
      case MAP: {
        int size = readSize(buffer);
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
          Object key = readValue(buffer);
          map.put(key, readValue(buffer));
        }
        return map;
      }
      default:
        throw new IllegalArgumentException("Message corrupted: unknown type byte " + (type & 0xff));
    }
  }

  // ---- wire helpers (also used by generated codecs) ----

  /** Sizes below 254 take one byte; then 254 + uint16, or 255 + uint32. */
  protected static final void writeSize(ByteArrayOutputStream stream, int value) {
    if (value < 0) {
      // A negative size throws here, where Flutter only asserts that the size is not negative.
      throw new IllegalArgumentException("Negative size " + value);
    }
    if (value < 254) {
      stream.write(value);
    } else if (value <= 0xffff) {
      stream.write(254);
      writeChar(stream, value);
    } else {
      stream.write(255);
      writeInt(stream, value);
    }
  }

  /**
   * writeChar, writeInt and writeLong below always write little-endian bytes, whatever the host,
   * while Flutter writes them in the platform's native byte order; on a little-endian device the
   * two give the same bytes.
   */
  protected static final void writeChar(ByteArrayOutputStream stream, int value) {
    stream.write(value & 0xff);
    stream.write((value >>> 8) & 0xff);
  }

  protected static final void writeInt(ByteArrayOutputStream stream, int value) {
    for (int shift = 0; shift < 32; shift += 8) {
      stream.write((value >>> shift) & 0xff);
    }
  }

  protected static final void writeLong(ByteArrayOutputStream stream, long value) {
    for (int shift = 0; shift < 64; shift += 8) {
      stream.write((int) ((value >>> shift) & 0xff));
    }
  }

  protected static final void writeFloat(ByteArrayOutputStream stream, float value) {
    writeInt(stream, Float.floatToIntBits(value));
  }

  protected static final void writeDouble(ByteArrayOutputStream stream, double value) {
    writeLong(stream, Double.doubleToLongBits(value));
  }

  /** Writes the size, then the bytes. */
  protected static final void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
    writeSize(stream, bytes.length);
    stream.write(bytes, 0, bytes.length);
  }

  /** Pads with zero bytes until the stream length is a multiple of alignment. */
  protected static final void writeAlignment(ByteArrayOutputStream stream, int alignment) {
    int rest = stream.size() % alignment;
    if (rest != 0) {
      for (int i = rest; i < alignment; i++) {
        stream.write(0);
      }
    }
  }

  protected static final int readSize(ByteBuffer buffer) {
    if (!buffer.hasRemaining()) {
      throw new IllegalArgumentException("Message corrupted: no size byte");
    }
    int first = buffer.get() & 0xff;
    if (first < 254) {
      return first;
    } else if (first == 254) {
      return buffer.getChar();
    } else {
      return buffer.getInt();
    }
  }

  protected static final byte[] readBytes(ByteBuffer buffer) {
    byte[] bytes = new byte[readSize(buffer)];
    buffer.get(bytes);
    return bytes;
  }

  /** Skips padding so the buffer position is a multiple of alignment. */
  protected static final void readAlignment(ByteBuffer buffer, int alignment) {
    int rest = buffer.position() % alignment;
    if (rest != 0) {
      buffer.position(buffer.position() + alignment - rest);
    }
  }
}

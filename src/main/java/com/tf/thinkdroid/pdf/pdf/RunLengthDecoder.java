/*
 * Expands run-length encoded data pulled from a source stream. fillBuffer decodes one run into a
 * 256-byte buffer, and readByte and peekByte hand bytes out of it, refilling when it is used up. A
 * length byte of 128 or the end of the source stops decoding until reset rewinds the source.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * A RunLengthDecoder decodes a run length-encoded stream.
 */
public class RunLengthDecoder extends FilterStream {
  
  /**
   * 256 bytes hold any run, since literal and repeat runs are each at most 128 bytes long.
   */
  public byte[] buffer = new byte[256];
  public int bufferLength = 0;
  public int bufferPos = 0;
  public boolean endReached = false;
  
  public RunLengthDecoder(PdfStream source) {
    super(source);
  }

  private boolean fillBuffer() {
    int length, b;
    
    if (endReached){
      return false;
    }
    
    if ((b = source.readByte()) == 128 || b == -1) {
      endReached = true;
      return false;
    }
    
    // below 128: copy the next b + 1 bytes literally; above 128: repeat the next byte 257 - b times
    if (b < 128) {
      length = b + 1;
      for (int i = 0; i < length; i++) {
        buffer[i] = (byte) source.readByte();
      }
    } else {
      // For example, a length byte of 254 repeats the following byte 3 times.
      length = 257 - b;
      b = source.readByte();
      for (int i = 0; i < length; i++) {
        buffer[i] = (byte) b;
      }
    }
    bufferPos = 0;
    bufferLength = length;
    return true;
  }

  @Override
  public int readByte() {
    if (bufferPos >= bufferLength && !fillBuffer()) {
      return -1;
    }
    // Masking turns the signed byte back into 0..255, so only end of data returns -1.
    return buffer[bufferPos++] & 0x00FF;
  }

  @Override
  public int peekByte() {
    if (bufferPos >= bufferLength && !fillBuffer()) {
      return -1;
    }
    return buffer[bufferPos] & 0x00FF;
  }

  @Override
  public void reset() {
    source.reset();
    bufferLength = 0;
    bufferPos = 0;
    endReached = false;
  }
}

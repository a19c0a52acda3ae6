/*
 * Decodes a stream of hex digits from its source into bytes. decodeByte reads two digits, skipping
 * whitespace, and caches the byte in buffered, so repeated calls return it again without reading
 * more input. read returns that byte and then clears the cache, so the next call moves on. A '>'
 * ends the data and sets eof, and reset rewinds the source and clears both fields.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * A filter stream that decodes ASCIIHex encoded content byte by byte.
 */
public class ASCIIHexDecode extends FilterStream {

  /**
   * The decoded byte not yet taken by read, in 0..255, or -1 when nothing is cached.
   */
  public int buffered = -1;
  public boolean eof = false;

  public ASCIIHexDecode(PdfStream original) {
    super(original);
  }

  @Override
  public int read() {
    int result = decodeByte();
    buffered = -1;
    return result;
  }
  
  @Override
  public int decodeByte() {
    if (buffered != -1)
      return buffered;
    if (eof) {
      buffered = -1;
      return -1;
    }
    int first = source.read();

    // skip over whitespace
    while (CharClass.isWhitespace(first)) first = source.read();
    if (first == '>') { // end of stream
      eof = true;
      buffered = -1;
      return -1;
    }

    int second = source.read();

    // skip over whitespace
    while (CharClass.isWhitespace(second)) second = source.read();

    // at end of stream, a final odd digit is padded with '0'
    if (second == '>') { // end of stream
      eof = true;
      // Example: the digits '7' and then '>' decode to 0x70, which is 112.
      second = '0';
    }

    if (first >= '0' && first <= '9')
      buffered = (first - '0') << 4;
    else if (first >= 'A' && first <= 'F')
      buffered = (10 + (first - 'A')) << 4;
    else if (first >= 'a' && first <= 'f')
      buffered = (10 + (first - 'a')) << 4;
    else if (first == -1) {
      eof = true; buffered = -1;
      return -1;
    } else {
      PdfLog.log(getPosition(),
                 "Illegal character '" + (char)first + "' in ASCIIHex stream");
      // An illegal first digit counts as zero, so the byte comes from the second digit alone.
      buffered = 0;
    }

    if (second >= '0' && second <= '9')
      buffered += (second - '0');
    else if (second >= 'A' && second <= 'F')
      buffered += (10 + (second - 'A'));
    else if (second >= 'a' && second <= 'f')
      buffered += (10 + (second - 'a'));
    else if (second == -1) {
      eof = true;
    } else {
      PdfLog.log(getPosition(),
                 "Illegal character '" + (char)second + "' in ASCIIHex stream");
    }

    // For example, the digits 'F' and 'f' give 15<<4 plus 15, which is 255.
    buffered &= 0xFF;
    return buffered;
  }
  
  @Override
  public void reset() {
    source.reset();
    buffered = -1;
    eof = false;
  }
}

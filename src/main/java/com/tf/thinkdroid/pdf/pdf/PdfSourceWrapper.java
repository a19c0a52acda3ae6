/*
 * Adapts a ByteStream to PdfStream by passing every overridden call unchanged to the wrapped
 * reader, so code that reads a PdfStream, such as ArithmeticDecoder, can read a ByteStream.
 */
package com.tf.thinkdroid.pdf.pdf;

public class PdfSourceWrapper extends PdfStream {

  public ByteStream reader;

  public PdfSourceWrapper(ByteStream reader) {
    this.reader = reader;
    // Resetting on wrap means reads begin at the reader's reset position, not wherever earlier
    // reads left it.
    reader.reset();
  }

  @Override
  public void reset() {
    reader.reset();
  }

  @Override
  public int readBytes(byte[] bytes, int offset, int amount) {
    return reader.readBytes(bytes, offset, amount);
  }

  @Override
  public int getLength() {
    return reader.getLength();
  }

  @Override
  public int getPosition() {
    return reader.getPosition();
  }

  @Override
  public DictStream getCatalog() {
    return reader.getCatalog();
  }

  @Override
  public PDFDict getTrailer() {
    return reader.getTrailer();
  }

  @Override
  public int getObjectCount() {
    return reader.getObjectCount();
  }

  @Override
  public void seek(int nbytes, int error) {
    reader.seek(nbytes, error);
  }

  @Override
  public int readByte() {
    return reader.readByte();
  }
}

package com.tf.thinkdroid.pdf.pdf;

/**
 * A base stream over bytes already in memory (decoded object streams, inline images, JPEG data
 * handed to DctStream).
 */
public class MemoryStream extends ByteArrayStream {

   public MemoryStream(byte[] data, int offset, int length, PDFDict dict) {
      super(data, offset, length, dict);
   }

   /** The bytes of this stream, as a copy. */
   public byte[] getBytes() {
      return toByteArray();
   }
}

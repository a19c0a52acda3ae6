package com.tf.thinkdroid.pdf.pdf;

/**
 * A stream that can only be read forwards from its start, such as data arriving through a
 * decoder chain; reset starts it again from the beginning.
 */
public class SequentialStream extends FilterStream {

   public SequentialStream(PdfStream source) {
      super(source);
   }

   @Override
   public void reset() {
      source.reset();
   }

   @Override
   public int read() {
      return source.read();
   }

   @Override
   public int peek() {
      return source.peek();
   }

   @Override
   public void close() {
      source.close();
   }
}

package com.tf.thinkdroid.pdf.pdf;

/**
 * The CCITTFaxDecode filter as PdfImage reads it: one coded line at a time as run lengths.
 * decodeLine fills runs with alternating white and black run lengths and returns their count, or
 * -1 at the end of the data. isByteAligned tells whether each line starts on a byte boundary
 * (/EncodedByteAlign).
 */
public abstract class CcittFaxStream extends FilterStream {

   public CcittFaxStream(PdfStream source) {
      super(source);
   }

   public abstract boolean isByteAligned();

   public abstract int decodeLine(short[] runs);
}

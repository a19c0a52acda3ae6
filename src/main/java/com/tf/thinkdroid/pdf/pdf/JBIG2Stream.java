package com.tf.thinkdroid.pdf.pdf;

import com.tf.thinkdroid.pdf.render.ProgressListener;

/**
 * The JBIG2Decode filter as PdfImage reads it. decodeScaled writes the page bitmap, sampled every
 * step pixels, one byte per output pixel into buffer from offset, and returns -1 on failure; the
 * listener is told the progress from progressOffset over progressRange.
 */
public abstract class JBIG2Stream extends FilterStream {
   public ProgressListener progress;

   public JBIG2Stream(PdfStream source) {
      super(source);
   }

   public void attachProgress(ProgressListener listener) {
      this.progress = listener;
   }

   public abstract int decodeScaled(byte[] buffer, int offset, int width, int height, int step, ProgressListener listener, int progressOffset, int progressRange);
}

package com.tf.thinkdroid.pdf.pdf;

/**
 * A decoded stream whose rows may carry a PNG or TIFF predictor (/Predictor in /DecodeParms).
 * params is null when the stream has no predictor; then bytes come straight from the source.
 */
public class PredictedStream extends FilterStream {
   public PredictorDecoder params;

   public PredictedStream(PdfStream source, int predictor, int columns, int colors, int bitsPerComponent) {
      super(source);
      if (predictor > 1) {
         params = new PredictorDecoder(source, predictor, columns, colors, bitsPerComponent);
         if (!params.isValid()) {
            params = null;
         }
      }
   }

   @Override
   public void reset() {
      source.reset();
      if (params != null) {
         params = new PredictorDecoder(source, params.predictor, params.columns, params.colors, params.bitsPerComponent);
      }
   }

   @Override
   public int read() {
      return params != null ? params.read() : source.read();
   }

   @Override
   public int peek() {
      return params != null ? params.peek() : source.peek();
   }

   @Override
   public void close() {
      source.close();
   }
}

package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * DCTDecode: a baseline or progressive JPEG, decoded with the platform's JPEG decoder on reset.
 * read() serves the decoded samples row by row, three bytes (R, G, B) a pixel; readCmykRow
 * serves whole rows of ARGB pixels, taking every step-th pixel of every step-th row.
 */
public class DctStream extends FilterStream {

   /** The /ColorTransform parameter, -1 when absent. */
   public int colorTransform;
   public int[] pixels;
   public int width;
   public int height;
   public int position;
   public int row;

   public DctStream(PdfStream source, int colorTransform) {
      super(source);
      this.colorTransform = colorTransform;
   }

   @Override
   public void reset() {
      position = 0;
      row = 0;
      if (pixels != null) {
         return;
      }
      source.reset();
      byte[] data = source.readAllBytes();
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      if (bitmap == null) {
         PdfLog.log(-1, "Couldn't decode the JPEG image");
         pixels = new int[0];
         return;
      }
      width = bitmap.getWidth();
      height = bitmap.getHeight();
      pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      bitmap.recycle();
   }

   @Override
   public int read() {
      if (pixels == null) {
         reset();
      }
      int pixel = position / 3;
      if (pixel >= pixels.length) {
         return -1;
      }
      int shift = 16 - 8 * (position++ % 3);
      return (pixels[pixel] >> shift) & 0xff;
   }

   @Override
   public int peek() {
      if (pixels == null) {
         reset();
      }
      int pixel = position / 3;
      if (pixel >= pixels.length) {
         return -1;
      }
      return (pixels[pixel] >> (16 - 8 * (position % 3))) & 0xff;
   }

   /** Fills row with the next output row of opaque pixels; negative inverts the colours. */
   public void readCmykRow(int[] row, boolean negative, int step) {
      if (pixels == null) {
         reset();
      }
      int y = this.row * step;
      this.row++;
      for (int x = 0; x < row.length; x++) {
         int sx = x * step;
         int pixel = y < height && sx < width ? pixels[y * width + sx] : 0xffffffff;
         row[x] = negative ? 0xff000000 | (~pixel & 0xffffff) : 0xff000000 | pixel;
      }
   }

   @Override
   public void close() {
      pixels = null;
      source.close();
   }
}

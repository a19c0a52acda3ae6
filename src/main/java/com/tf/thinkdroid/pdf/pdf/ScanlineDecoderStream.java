package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tf.thinkdroid.pdf.render.ProgressListener;

/**
 * Decodes a compressed image (a JPEG inside the PDF) through the platform decoder and hands it out
 * one row at a time. prepare picks the sample step, lets the decoder subsample by it, and returns
 * the step the rows come at; readRow then fills one row of packed pixels per call. components is
 * 3 for colour rows (0xAARRGGBB values) and 1 for gray rows (the gray level in the low byte).
 */
public class ScanlineDecoderStream extends FilterStream {
   public ColorLookupTable colorSpace;
   public int components = 3;
   public int scale = 1;
   public int[] pixels;
   public int width;
   public int height;
   public int row;

   public ScanlineDecoderStream(PdfStream source) {
      super(source);
   }

   public void setColorSpace(ColorLookupTable colorSpace) {
      this.colorSpace = colorSpace;
      if (colorSpace != null && colorSpace.getComponentCount() == 1) {
         components = 1;
      }
   }

   /**
    * Decodes the data at 1/step of its size (step rounded down to a power of two) and returns the
    * step used, or 0 when the data cannot be decoded.
    */
   public int prepare(int step, boolean indexed, ProgressListener listener) {
      int sample = 1;
      while (sample * 2 <= step) {
         sample *= 2;
      }
      source.reset();
      byte[] data = source.readAllBytes();
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = sample;
      Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length, options);
      if (bitmap == null) {
         PdfLog.log(-1, "Couldn't decode the image data");
         pixels = null;
         return 0;
      }
      width = bitmap.getWidth();
      height = bitmap.getHeight();
      pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      bitmap.recycle();
      row = 0;
      scale = sample;
      return sample;
   }

   public int getScale() {
      return scale;
   }

   /**
    * Copies the next decoded row into out; false at the end of the image or when the listener
    * cancels.
    */
   public boolean readRow(int[] out, ProgressListener listener) {
      if (pixels == null || row >= height || (listener != null && listener.isCancelled())) {
         return false;
      }
      int count = Math.min(width, out.length);
      int base = row * width;
      for (int x = 0; x < count; x++) {
         int p = pixels[base + x];
         out[x] = components == 1 ? (p & 0xff) : p;
      }
      row++;
      return true;
   }

   @Override
   public void reset() {
      row = 0;
   }

   @Override
   public void close() {
      pixels = null;
      source.close();
   }
}

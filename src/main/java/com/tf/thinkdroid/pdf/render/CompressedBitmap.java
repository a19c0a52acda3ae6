package com.tf.thinkdroid.pdf.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tf.thinkdroid.pdf.pdf.PsConfig;

import java.io.ByteArrayOutputStream;

/**
 * Keeps an encoded image in data and a bitmap decoded from it at a sample size, so the bitmap can
 * be dropped and decoded again.
 */
public class CompressedBitmap {
  
  // ~ Instance/static variables ...................................................................
  
  public byte[]      data;
  
  public Bitmap      bitmap;
  /**
   * Holds the sample size last raised by the pixel limit in decodeSampled; it stays 0 until that
   * happens.
   */
  public int         minSampleSize = 0;
  
  public int         height;
  public int         width;
  
  public int         originalWidth;
  public int         originalHeight;
  
  public ColorPair   colorKey      = new ColorPair();
  
  // ~ Constructors ................................................................................
  
  /**
   * @param isCompressed
   *          - TRUE가 Compressed Bitmap
   */
  public CompressedBitmap(byte[] data, int width, int height, int checkWidth, int checkHeight,
      boolean isCompressed) {
    super();
    
    // Raw data is decoded at full size and stored as PNG at quality 100. If compression fails,
    // data stays null and the tentatively decoded bitmap is kept.
    if (!isCompressed) {
      // Decode data tentatively
      decodeSampled(data, 0, data.length, 1, 1, false);
      
      // Compress PNG
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      boolean b = bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
      if (b) {
        // OK!
        this.data = outputStream.toByteArray();
        
        // Set original image size
        originalWidth = bitmap.getWidth();
        originalHeight = bitmap.getHeight();
        
        // Release the bitmap
        synchronized (bitmap) {
          bitmap.recycle();
          bitmap = null;
        }
      }
    } else {
      // Just save data
      this.data = data;
      this.originalWidth = width;
      this.originalHeight = height;
    }
    
    // Decode image to bitmap object
    ensureDecoded(checkWidth, checkHeight);
  }
  
  public CompressedBitmap(Bitmap image, Bitmap.CompressFormat compressFormat,
      int compressQuality, int imageWidth, int imageHeight, int scaleWidth, int scaleHeight,
      boolean reuseImage) {
    if (image != null) {
      ByteArrayOutputStream theOutStream = new ByteArrayOutputStream();
      boolean b = (image.compress(compressFormat, compressQuality, theOutStream));
      
      // If compression fails, data stays null and no bitmap is decoded.
      if (b) {
        // With reuseImage the caller's image is recycled here and must not be drawn afterwards.
        if (reuseImage) {
          image.recycle();
        }
        
        data = theOutStream.toByteArray();
        this.originalWidth = imageWidth;
        this.originalHeight = imageHeight;
        
        // Decode image to bitmap object
        ensureDecoded(scaleWidth, scaleHeight);
      }
    }
    
  }
  
  // ~ Methods .....................................................................................
  
  /**
   * Decode image again for new scale size (scaleFactor)
   */
  public void scaleTo(int scaleFactor) {
    // The one factor is used for both dimensions.
    ensureDecoded(scaleFactor, scaleFactor);
  }
  
  /**
   * For memory save, just release both decoded bitmap and compressed (raw) data.
   */
  public void release() {
    // Release decoded bitmap
    if (bitmap != null) {
      // Recycles under the bitmap's own lock, the same lock used wherever this class recycles a
      // bitmap.
      synchronized (bitmap) {
        bitmap.recycle();
        bitmap = null;
      }
    }
    
    // Release compressed (raw) data
    data = null;
  }
  
  // ~ Getter/Setter ...............................................................................
  
  public Bitmap getBitmap() {
    return bitmap;
  }
  
  public int getHeight() {
    return height;
  }
  
  public int getWidth() {
    return width;
  }
  
  public int getOriginalWidth() {
    return originalWidth;
  }
  
  public ColorPair getColorKey() {
    return colorKey;
  }
  
  public int getDataSize() {
    if( data == null) {
      return 0;
    }
    return data.length;
  }
  
  public void decodeSampled(byte[] source, int offset, int length, int scaledWidth, int scaledHeight,boolean isCompressed) {
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inDither = true;
    // If we don't have the configuration, use RGB_565 preferentially for memory performance
    if (PsConfig.instance != null) {
      opts.inPreferredConfig = PsConfig.instance.getBitmapConfig();
    } else {
      opts.inPreferredConfig = Bitmap.Config.RGB_565;
    }
    
    // Scale image size
    opts.inSampleSize = Math.max(scaledWidth, scaledHeight);
    if (opts.inSampleSize >= 25) {
      opts.inSampleSize = 24;
    }
    
    // Cleared first so that a failed decode leaves bitmap null.
    bitmap = null;
    boolean checkBitmap = true;
    // Pixel limit, halved after each OutOfMemoryError (5,000,000, then 2,500,000). The sample size
    // grows until the bounds fit, e.g. 4000x3000 is 12,000,000 pixels and sample 2 gives
    // 2000x1500, 3,000,000. Retries stop once the sample size reaches 25.
    int checkBitmapSize = 5000000;
    while (checkBitmap && opts.inSampleSize < 25) {
      try {
        checkBitmap = false;
        // check bitmap size
        opts.inJustDecodeBounds = true;
        boolean checkMemory = false;
        while (!checkMemory) {
          BitmapFactory.decodeByteArray(source, offset, length, opts);
          int bitmapSize = opts.outWidth * opts.outHeight;
          if (bitmapSize > checkBitmapSize) {
            ++opts.inSampleSize;
            minSampleSize = opts.inSampleSize;
          } else {
            checkMemory = true;
          }
        }
        opts.inJustDecodeBounds = false;
        
        // Any exception ends the loop with bitmap left null.
        bitmap = BitmapFactory.decodeByteArray(source, offset, length, opts);
        // These are the sampled dimensions, not the original ones.
        width = opts.outWidth;
        height = opts.outHeight;
        
      } catch (Exception ex) {
        // Decoding failed, the bitmap stays empty
      } catch (OutOfMemoryError ex) {
        // Retry with a smaller pixel limit
        checkBitmap = true;
        checkBitmapSize = checkBitmapSize / 2;
      }
    }
    
  }
  
  public void ensureDecoded(int scaledWidth, int scaledHeight) {
    if (data == null) return;
    // The old bitmap is recycled only after the new decode, even if that decode fails.
    final Bitmap oldBitmap = bitmap;
    // The current bitmap is already sampled enough
    if (oldBitmap != null && scaledHeight <= minSampleSize){
      return;
    }
    // Decode image
    decodeSampled(data, 0, data.length, scaledWidth, scaledHeight, true);
    
    // Release old image
    if (oldBitmap != null) {
      synchronized (oldBitmap) {
        oldBitmap.recycle();
      }
    }
  }
  
  /**
   * @param colorKey
   *          the colorKey to set
   */
  public void setColorKey(ColorPair colorKey) {
    this.colorKey = colorKey;
  }
  
}

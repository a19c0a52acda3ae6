/*
 * Decodes an image file into a downsampled bitmap near a requested width and height.
 * loadScaledBitmap first reads only the image bounds and derives an integer sample size from them.
 * decodeWithRetry then opens a fresh stream, decodes, and copies the result into a gray-bordered
 * frame. On OutOfMemoryError it retries with a coarser sample size. A failure to open or decode
 * the file ends in null.
 */
package com.lordedor.office.hcell.utils.imageutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public abstract class BitmapLoader
{
    /**
     * Rotations other than 0 and 180 swap width and height, so the ratio is taken against the
     * displayed orientation. Example: 4000x3000 against 1200x1200 at rotation 0 gives max(3.33,
     * 2.5), rounded up to 4; a source smaller than the request gives 1.
     */
    public static int computeSampleSize(int width, int height, int reqWidth, int reqHeight, int rotation)
    {
        double sourceWidth;
        double sourceHeight;
        if (rotation == 0 || rotation == 180)
        {
            sourceWidth = width;
            sourceHeight = height;
        }
        else
        {
            sourceWidth = height;
            sourceHeight = width;
        }
        double sampleRatio = Math.max(sourceWidth / reqWidth, sourceHeight / reqHeight);
        int sampleSize = (int) Math.ceil(sampleRatio);
        return sampleSize;
    }

    public static Bitmap loadScaledBitmap(Context context, String resourcePath, int reqWidth, int reqHeight)
    {
        InputStream is = openStream(context, resourcePath);
        if (is == null)
            return null;

        int rotation = ExifUtils.getRotation(context, resourcePath);

        int[] size = new int[2]; // size[0]=width, size[1]=height;
        boolean sizeLoaded = readImageSize(is, size);
        StreamUtils.close(is); // the stream is reopened for the actual decode

        if (!sizeLoaded)
        {
            return null;
        }

        int sampleSize;
        // A negative requested dimension decodes at full size.
        if (reqWidth < 0 || reqHeight < 0)
        {
            sampleSize = 1;
        }
        else
        {
            // Scaling the target up by 1.2 makes the sample size less aggressive, so the decoded
            // image stays somewhat larger than requested; a request of 1000x1000 becomes
            // 1200x1200.
            double factor = 1.2;

            sampleSize = computeSampleSize(size[0], size[1], (int) (reqWidth * factor), (int) (reqHeight * factor),
                    rotation);
        }

        BitmapFactory.Options opts = createDecodeOptions();
        opts.inSampleSize = sampleSize;

        return decodeWithRetry(context, resourcePath, opts, reqWidth, reqHeight, rotation, 0);
    }

    public static Bitmap decodeWithRetry(Context context, String resourcePath, BitmapFactory.Options opts,
                                         int reqWidth,
                                         int reqHeight,
                                         int rotation, int tryCount)
    {
        // Retries count up from 0, so at most 21 decode attempts are made before returning null.
        if (tryCount > 20)
            return null;

        InputStream is = openStream(context, resourcePath);
        if (is == null)
            return null;

        Bitmap image = null;
        try
        {
            // opts belongs to the caller and is reused across retries; the out-of-memory path
            // below raises its inSampleSize in place.
            image = BitmapFactory.decodeStream(is, null, opts);
            StreamUtils.close(is);

            if (image == null)
            {
                return image;
            }

            // Copy the image into a gray frame of blurPixels on each side
            int blurPixels = 10;
            Bitmap blurImage;
            // The framed copy is 20 pixels wider and taller and uses RGB_565, so any transparency
            // in the decoded image is lost.
            blurImage = Bitmap.createBitmap(image.getWidth() + 2 * blurPixels, image.getHeight() + 2 * blurPixels,
                    Bitmap.Config.RGB_565);
            blurImage.eraseColor(Color.GRAY);

            int[] pixel = new int[image.getHeight() * image.getWidth()];
            image.getPixels(pixel, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());

            blurImage.setPixels(pixel, 0, image.getWidth(), blurPixels, blurPixels, image.getWidth(),
                    image.getHeight());

            if (image != blurImage)
            {
                image.recycle();
                image = blurImage;
            }
        }
        catch (OutOfMemoryError e)
        {
            StreamUtils.close(is);

            if (image != null)
                image.recycle();

            // Each retry samples one step coarser, for example 4 to 5, and reopens the file from
            // the start.
            opts.inSampleSize = opts.inSampleSize + 1;
            image = decodeWithRetry(context, resourcePath, opts, reqWidth, reqHeight, rotation, tryCount + 1);
        }

        return image;
    }

    /**
     * size must hold at least two elements and is written only on success. A zero or negative
     * bound, as when the stream is not a decodable image, returns false.
     */
    public static boolean readImageSize(InputStream is, int[] size)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);

        if (options.outHeight <= 0 || options.outWidth <= 0)
        {
            return false;
        }

        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return true;
    }

    public static BitmapFactory.Options createDecodeOptions()
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With density scaling off, only inSampleSize changes the decoded size.
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = false;
        options.inJustDecodeBounds = false;
        // A 16 KB scratch buffer for decoding; it stays attached to the options and is reused on
        // every retry.
        options.inTempStorage = new byte[16 * 1024];
        return options;
    }

    public static InputStream openFileStream(final String path)
    {
        InputStream stream;
        try
        {
            stream = new FileInputStream(path);
            return stream;
        }
        catch (FileNotFoundException e)
        {
            // A missing file is reported only through the stack trace and becomes a null stream,
            // which callers treat as failure.
            e.printStackTrace();
        }
        return null;
    }

    public static InputStream openStream(final Context context, final String resourcePath)
    {
        // resourcePath is read as a filesystem path.
        return openFileStream(resourcePath);
    }
}

/*
 * Decodes images from a RoBinary with BitmapFactory, either reading only the dimensions or
 * decoding a bitmap subsampled toward a requested size. Each decode pass opens a fresh stream.
 * Each pass also reuses a 16 KB per-thread scratch array as inTempStorage, with one ThreadLocal
 * for bounds reads and one for full decodes.
 */
package com.tf.thinkdroid.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.seltatec.io.RoBinary;

import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapDecoder {
	
	public static ThreadLocal decodeBuffer = new ThreadLocal();
	public static ThreadLocal boundsBuffer = new ThreadLocal();

	/**
	 * Returns width then height in inOutArr, allocating a new two-element array when the given one
	 * is null or too short, so callers must use the return value.
	 */
	public final static int[] getImageSize(RoBinary roBin, int[] inOutArr) {

		if( inOutArr == null || inOutArr.length < 2 )
			inOutArr = new int[2];

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		byte[] buffer = (byte[])boundsBuffer.get();
		if (buffer == null){
			boundsBuffer.set(new byte[16*1024]);
			buffer = (byte[])boundsBuffer.get();
		}

		// hacking code to use same buffer
		buffer[0] = 0;
		options.inTempStorage = buffer;

		InputStream is = roBin.createInputStream();
		try {
			BitmapFactory.decodeStream(is, null, options);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		inOutArr[0] = options.outWidth;
		inOutArr[1] = options.outHeight;
		
		return inOutArr;

	}

	/*
	 * Decodes the binary, subsampled by a power of two toward the requested size.
	 */
	public static Bitmap decodeSampledBitmap(RoBinary roBin, int reqWidth, int reqHeight ) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		byte[] buffer = (byte[])decodeBuffer.get();
		if (buffer == null){
			decodeBuffer.set(new byte[16*1024]);
			buffer = (byte[])decodeBuffer.get();
		}

		// hacking code to use same buffer
		buffer[0] = 0;
		options.inTempStorage = buffer;

		InputStream is = roBin.createInputStream();
		BitmapFactory.decodeStream(is, null, options);
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Calculate inSampleSize
		double log2Base;
		// Picks the dimension whose size differs more from the request; width wins only when its
		// gap is strictly larger.
		boolean isHeight = Math.abs(options.outHeight - reqHeight) >= Math.abs(options.outWidth - reqWidth) ? true : false;
		int inWidth = options.outWidth;
		int inHeight = options.outHeight;

		int totalBytes = inWidth * inHeight *  2; // 2 byte per pixel
		if( totalBytes < 16*1024 ){
			// no subsampling for small images
			log2Base = 0.0;
		}else{
			log2Base = isHeight ? inHeight / reqHeight : inWidth / reqWidth;
		}

		// Takes the largest power of two not above the integer ratio. A 4000x3000 image asked for
		// 1000x1000 uses width: 4000/1000 = 4 gives sample size 4, and a ratio of 3 gives 2. Below
		// 16 KB of 2-byte pixels the base is 0, giving 0, which BitmapFactory treats as 1.
		options.inSampleSize =  (int)Math.pow(2.0, Math.floor(Math.log(log2Base) / Math.log(2.0))); 

		options.inJustDecodeBounds = false;
		is = roBin.createInputStream();
		Bitmap bm;
		try {
			bm = BitmapFactory.decodeStream(is, null, options);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bm;
	}
}

/*
 * Inserts a picture into the current document from a binary: the data is resized, its pixel size
 * capped at 800 on the longer side, written to a temporary file unless it is already file-backed,
 * and handed to the write interface with the sides converted to twips. If the EXIF orientation is
 * a 90 or 270 degree rotation, width and height are swapped first. A failed copy leaves no path,
 * so nothing is inserted.
 */
package com.lordedor.office.hwrite.editor.hwritelib.action;

import android.media.ExifInterface;
import android.util.Log;

import com.lordedor.office.hwrite.editor.hwritelib.GalleryHandler;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.tf.common.util.UnitConverter;
import com.tf.thinkdroid.common.util.BitmapDecoder;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.seltatec.io.FileRoBinary;
import com.seltatec.io.IoUtil;
import com.seltatec.io.RoBinary;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class PictureInsertUtils {
	
	private static final int MAX_IMAGE_WIDTH = 800;
	private static final int MAX_IMAGE_HEIGHT = 800;

	public static void insertPictureFromBinary(RoBinary bin, HWrite hWrite, WriteInterface wi) {
		bin = GalleryHandler.resizeBinary(hWrite, bin);
		int imageSize[] = new int[2];
		// The cap comes before the EXIF swap below; swapping two sides that are each at most 800
		// still keeps both within the limit.
		limitImageSize(BitmapDecoder.getImageSize(bin, imageSize));
		
		String filePath = null;
		
		if(bin instanceof FileRoBinary)
			filePath = ((FileRoBinary) bin).getAbsolutePath();
		else {
			File tmpFile = hWrite.getDocumentSessionManager()
					.createTempFile("seltatec", null);
			filePath = tmpFile.getAbsolutePath();
			BufferedInputStream in = null;
			BufferedOutputStream out = null;
			try {
				out = new BufferedOutputStream(new FileOutputStream(tmpFile));
				in = new BufferedInputStream(bin.createInputStream());
				IoUtil.copyStream(in, out);
			} catch (Throwable e) {
				e.printStackTrace();
				// Any failure while copying clears the path, which skips the insertion below.
				filePath = null;
			} finally {
				IoUtil.closeQuietly(out);
				IoUtil.closeQuietly(in);
			}
		}
		
		if(filePath != null) {
			ExifInterface exif = null;
			try{
				exif = new ExifInterface(filePath);
			} catch (IOException e) {
				Log.e("HWriteInsertPictureAction", "cannot read exif", e); //$NON-NLS-1$
			}
		
			if(exif != null){
				// -1 is the fallback when the tag is missing; such images, and every orientation
				// other than the two rotations, keep their measured sizes.
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
				
				if (orientation != -1) {
					switch(orientation) {
					case ExifInterface.ORIENTATION_ROTATE_90:
					case ExifInterface.ORIENTATION_ROTATE_270:
						int swap = imageSize[0];
						imageSize[0] = imageSize[1];
						imageSize[1] = swap;
					}
				}
			}
			wi.insertPicture(hWrite.getDocType(), hWrite.getDocId(), filePath, 
					(int)UnitConverter.pixelIntToTwip(imageSize[0]),
					(int)UnitConverter.pixelIntToTwip(imageSize[1]));
		}
	}
	

	/**
	 * Scales the image size down so that neither side exceeds the maximum, keeping the aspect ratio.
	 */
	public static void limitImageSize(int[] imgSize){
		
		// image size limit
		if(imgSize[0] > MAX_IMAGE_WIDTH || imgSize[1] > MAX_IMAGE_HEIGHT){
			int w,h;
			// Scales by the longer side: 1600x1200 becomes 800x600, 1000x2000 becomes 400x800, and
			// a square 1000x1000 takes the else branch and becomes 800x800. The divisor is the
			// larger side, which exceeds 800 here, so it is never zero.
			if(imgSize[0] > imgSize[1]){
				w = MAX_IMAGE_WIDTH;
				h = Math.round(((float) imgSize[1] * w) / imgSize[0]);
				imgSize[0] = w;
				imgSize[1] = h;
			}else{
				h = MAX_IMAGE_HEIGHT;
				w = Math.round(((float) imgSize[0] * h) / imgSize[1]);
				imgSize[1] = h;
				imgSize[0] = w;
			}
		}
	}
	
	
}

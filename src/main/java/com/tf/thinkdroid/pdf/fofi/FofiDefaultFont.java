/*
 * Passes a fixed file name and an uncompressed size of 42988 to CompressedData.
 */
package com.tf.thinkdroid.pdf.fofi;

public class FofiDefaultFont extends CompressedData {
	private static final String FILENAME = "";
	private static final int UNCOMPRESSED_SIZE = 42988;
	
	public FofiDefaultFont() {
		super(FILENAME, UNCOMPRESSED_SIZE);
	}
}

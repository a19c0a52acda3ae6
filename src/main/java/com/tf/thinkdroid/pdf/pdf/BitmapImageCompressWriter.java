/*
 * Abstract stream base; its only member here is a checked exception created without a message.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class BitmapImageCompressWriter extends PDFStreamBase {

	public class NoneCompressableException extends PDFException {
		protected NoneCompressableException() {
			super(null);
		}
	}
}

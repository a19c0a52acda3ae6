/*
 * Supplies a CompressedData subclass whose constructor passes fixed arguments to its parent.
 */
package com.tf.thinkdroid.pdf.fofi;

public class FofiDefault extends CompressedData {
	public FofiDefault() {
		super("", 36580);
	}
}

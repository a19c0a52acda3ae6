/*
 * Subclasses CompressedData, passing fixed constructor arguments, so no caller input is needed.
 */
package com.tf.thinkdroid.pdf.fofi;

public class FallbackFontFile extends CompressedData {
	public FallbackFontFile() {
		super ("", 21344);  
	}
}

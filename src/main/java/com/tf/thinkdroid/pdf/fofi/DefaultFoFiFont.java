/*
 * Subclass of CompressedData whose no-argument constructor always supplies the same fixed
 * superclass arguments.
 */
package com.tf.thinkdroid.pdf.fofi;

public class DefaultFoFiFont extends CompressedData {
	public DefaultFoFiFont() {
		super("", 25208);
	}
}

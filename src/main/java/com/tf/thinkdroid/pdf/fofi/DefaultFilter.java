/*
 * Gives CompressedData fixed constructor arguments and adds no behavior of its own.
 */
package com.tf.thinkdroid.pdf.fofi;

public class DefaultFilter extends CompressedData{

	public DefaultFilter(){
		super("", 0x65a8);
	}
}

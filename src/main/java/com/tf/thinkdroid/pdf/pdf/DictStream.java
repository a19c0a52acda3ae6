/*
 * Abstract stream that carries its PDF dictionary; getBaseStream returns the stream itself, ending
 * the chain that wrapping streams follow.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class DictStream extends PdfStream {

	public PDFDict dict;
	
	public DictStream(PDFDict dict)
	{
		this.dict = dict;
	}
	
	public DictStream getBaseStream() {return this;}

	public PDFDict getDict() {
		return dict;
	}
	
	public abstract void moveStart(int delta);
	public abstract PdfStream makeSubStream(int start, boolean limited, int length, PDFDict dict);
	public abstract int getStart();
}

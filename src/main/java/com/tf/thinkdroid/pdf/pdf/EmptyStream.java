/*
 * Stream that reports end of data at once on every read and peek.
 */
package com.tf.thinkdroid.pdf.pdf;

public class EmptyStream extends FilterStream {

	public EmptyStream(PdfStream str) {
		super(str);
	}

	public int read() {return -1;}
	public int peek() {return -1;}
	public void open() {}
}

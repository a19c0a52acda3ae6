/*
 * Wraps a PdfStream and serves reads from an in-memory copy of its whole content; open() must run
 * first, since read and peek index the byte array it fills.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.io.ByteArrayOutputStream;

public class BufferedInput extends FilterStream {
	public int start = 0;
	public byte[] data;
	public int pos, end, length;

	public BufferedInput(PdfStream src) {
		super(src);
		length = source.getLength();
		end = start + length;
	}

	public void rewind() {
		data = null;
	}

	public int read() {
		if (pos >= end) {
			return -1;
		}
		return data[pos++] & 0xff;
	}

	public int getPosition() {
		return pos - start;
	}

	public int peek() {
		return (pos >= end) ? -1 : (data[pos] & 0xff);
	}

	public int peekAhead(int amount) {
		if (pos >= end - 1)
			return -1;
		return (int) (data[pos + amount] & 0xff);
	}

	public void open() {
		int c;

		pos = 0;
		source.open();
		data = null;

		// A RandomAccessStream hands over all its bytes, a ByteStream its own buffer, and any
		// other source is drained byte by byte; the source is rewound afterwards.
		if (source instanceof RandomAccessStream) {
			data = ((RandomAccessStream) source).readAll();
		} else if (!(source instanceof ByteStream)) {
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream(1024);
			while ((c = source.read()) != -1) {
				byteOut.write((byte) c);
			}
			data = byteOut.toByteArray();
		} else {
			data = ((ByteStream) source).getBuffer();
		}
		
		source.rewind();
	
		// end is reset from the bytes actually loaded, replacing the length taken from the source
		// in the constructor.
		end = (length = data.length) + start;
	}

	public void setPos(int index, int length) {
		pos = index + start;
	}

	public void skip(int offset) {
		pos += offset;
	}
}

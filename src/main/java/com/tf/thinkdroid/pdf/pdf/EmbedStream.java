/*
 * Reads a parent stream either through filter, when one is set, or directly from source with an
 * optional byte limit. It cannot be reopened or repositioned: open and rewind do nothing and the
 * positioning methods throw InternalException.
 */
package com.tf.thinkdroid.pdf.pdf;

public class EmbedStream extends DictStream {

	public PdfStream source;

	public CharClass filter;

	public boolean limited;
	public int remaining;

	public EmbedStream(PdfStream source, CharClass filter, PDFDict dict,
			boolean limit, int amount) {
		super(dict);
		this.source = source;
		this.filter = filter;
		limited = limit;
		remaining = amount;
	}

	public void rewind() {
	}

	public int read() {
		if (filter != null)
			return filter.read();

		// remaining acts as a limit only when limited is true; otherwise its value is ignored.
		if (limited && remaining == 0)
			return -1;
		--remaining;
		return source.read();
	}

	public int getPosition() {
		if (filter != null)
			return filter.getPosition();
		return source.getPosition();
	}

	public int peek() {
		if (filter != null)
			return filter.peek();

		if (limited && remaining == 0)
			return -1;
		return source.peek();
	}

	public int readBytes(byte[] buffer, int offset, int length) {
		if (filter != null) {
			int i = 0;
			for (; i < length; ++i) {
				int c = filter.read();
				if (c == -1) {
					// -1 is returned only when no byte was read at all; a short run returns its
					// count.
					if (i == 0)
						return -1;
					break;
				}
				buffer[offset++] = (byte)c;
			}
			return i;
		}

		// A limited read is capped at the bytes left: with 3 remaining, a request for 10 asks
		// source for 3.
		if (limited && remaining < length)
			length = remaining;
		int n = source.readBytes(buffer, offset, length);
		remaining -= n;
		return n;
	}

	public void open() {
	}

	public void setPos(int index, int length) {
		throw new InternalException("called setPos() on EmbedStream");
	}

	public int getStart() {
		throw new InternalException("called getStart() on EmbedStream");
	}

	public PdfStream makeSubStream(int start, boolean limit, int length, PDFDict dict) {
		throw new InternalException("called makeSubStream() on EmbedStream");
	}

	public void moveStart(int delta) {
		throw new InternalException("called moveStart() on EmbedStream");
	}
	
}

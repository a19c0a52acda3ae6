package com.tf.thinkdroid.pdf.pdf;

/**
 * A stream that is backed by a Java byte array.
 */
public class ByteArrayStream extends DictStream {
	public byte[] data;
	public int offset;
	public int end;
	public int length;
	
	public int position;
	
	public ByteArrayStream(byte[] data, int offset, int length,
			PDFDict dict) {
		super(dict);
		this.data=data;
		this.offset=offset;
		this.length=length;
		// The end is clamped to the array bounds, but length keeps the value passed in, so
		// getLength can report more bytes than read delivers.
		this.end=offset+length;
		
		if(offset> data.length)
			this.offset=data.length;
		if(end>data.length)
			end=data.length;
		this.position=this.offset;
	}
	
	/**
	 * Does nothing for a byte array.
	 */
	@Override
	public void rewind(){
	}
	
	@Override
	public int read() {
		if (position >= end)
			return -1;
		return data[position++] & 0xff;
	}

	@Override
	public int getLength() {
			return length;
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public int peek() {
		if (position >= end)
			return -1;
		return data[position] & 0xff;
	}

	@Override
	public int read(byte[] b, int off, int len) {
		int read = 0;
		if (position < end) {
			read = Math.min(len, end - position);
			System.arraycopy(data, position, b, off, read);
			position += read;
		}
		// Returns -1 only at end of data with len > 0. A zero-length request returns 0.
		return (read > 0 || len == 0) ? read : -1;
	}

	@Override
	public void reset() {
		position = offset;
	}

	@Override
	public void setPosition(int pos, int currentPosition) {
		if (currentPosition >= 0) {
			position = pos;
		} else {
			// A negative currentPosition measures pos back from the end. For example, offset 10,
			// length 100, pos 5 gives 105.
			position = (offset + length) - pos;
		}

		// The position is clamped to the range offset through offset + length.
		if (position < offset) {
			position = offset;
		} else if (position > offset + length) {
			position = offset + length;
		}
	}

	@Override
	public int getStart() {
		return offset;
	}

	@Override
	public PdfStream makeSubStream(int start, boolean truncated, int length, PDFDict dict) {
			// An untruncated substream, or one that would run past the end, reaches to the end of
			// this stream. For example, offset 0, length 100, start 40 gives length 60.
			if(!truncated || start + length > offset + this.length) {
				length = offset + this.length - start;
			}			

		return new ByteArrayStream(data, start, length, dict);
	}


	@Override
	public void moveStart(int delta) {
		// The start moves forward by delta and the length shrinks by the same amount. The read
		// position goes back to the new start.
		offset += delta;
		this.length -= delta;
		position = offset;
	}

	public byte[] toByteArray() {
		  // Copies the bytes from offset to offset + length, up to the end of the backing array,
		  // into a new array, so changes to the result do not reach the backing array.
		  int count = Math.min(length, data.length - offset);
		  byte[] result = new byte[count];
		  System.arraycopy(data, offset, result, 0, count);
		  return result;
	}
}

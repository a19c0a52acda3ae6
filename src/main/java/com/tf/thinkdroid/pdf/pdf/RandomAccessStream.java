/*
 * Reads PDF bytes from a RandomAccessFile through a 1024-byte buffer, optionally limited to the
 * region of length bytes from start. filePos is the file offset of buffer[0], bufferPos is the
 * next byte to return and bufferLimit counts the valid bytes, so the position is filePos +
 * bufferPos. Every read path refills through fillBuffer, while the repositioning methods either
 * move within the buffered bytes or empty the buffer.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 *	A buffered stream over a region of a RandomAccessFile,
 *	with line reading and peeking for PDF parsing.
 */

public class RandomAccessStream extends DictStream
{
	//--Members--------------------------------------------------------
	public RandomAccessFile file;
	public byte[] buffer;
	public int bufferPos;
	public int bufferLimit;
	public int filePos;
	public int start;
	public int length;
	public boolean bounded;

	/**
	 * Seeking and reading happen under a lock on the file, because sub-streams made by
	 * makeSubStream share this file object and its single file pointer.
	 */
	public final int readAt(final byte[] b, final int off, final int len)
	{
		int amount = 0;
		synchronized (file) {
			try {
				file.seek(filePos);
				amount = file.read(b, off, len);
			}
			catch (final IOException e) {
				throw new PDFIOException(e.getMessage());
			}
		}
		return amount;
	}

	public final boolean fillBuffer()
	{
		// Advancing by the old bufferLimit makes filePos the offset of the first byte about to be
		// loaded.
		filePos += bufferLimit;
		bufferLimit = 0;
		bufferPos = 0;
		if (bounded && filePos >= start + length) {
			return (false);
		}
		final int amount;
		// For example, with start 100 and length 1500 the first fill reads 1024 bytes at 100, and
		// the second reads 1600 - 1124 = 476.
		if (bounded)
			amount = filePos + buffer.length >= start + length ?
					start + length - filePos : buffer.length;
		else
			amount = buffer.length;
		int read = readAt(buffer, 0, amount);
		if (read == -1)
			return false;
		bufferLimit += read;
		return bufferPos < bufferLimit;
	}

	//--API------------------------------------------------------------
	public RandomAccessStream(final RandomAccessFile file, final int start, final boolean bounded, final int length, final PDFDict pdfDict)
	{
		super(pdfDict);
		this.file = file;
		this.buffer = new byte[1024];
		this.start = start;
		this.bounded = bounded;
		this.length = length;
		this.bufferLimit = 0;
		this.bufferPos = 0;
		this.filePos = start;
	}

    @Override
	public void close() {
    }

	/**
	 * This reads at filePos, the offset of the current buffer, and leaves the buffer state
	 * untouched.
	 */
	public byte[] readAll() {
		byte b[] = new byte[length];
		readAt(b, 0, b.length);
		return b;
	}

    @Override
	public int read()
	{
		if (bufferPos >= bufferLimit && !fillBuffer())
			return (-1);
		return ((int) (buffer[bufferPos++] & 0xff));
	}

    @Override
	public int getLength(){
		return length;
	}

    @Override
	public int readLine(final char[] line)
	{
		if (bufferPos >= bufferLimit && !fillBuffer())
			return (-1);
		int linepos = 0;
		final int linelen = line.length;
		boolean finished = false;
		while (!finished) {
			final int c;
			if (bufferPos >= bufferLimit && !fillBuffer())
				c = -1;
			else
				c = (buffer[bufferPos++] & 0xff);
			// Bytes beyond the capacity of line are consumed but dropped, so the returned count
			// never exceeds line.length; a lone CR also ends the line.
			if (c == -1 || c == '\n')
				break;
			else if (c == '\r') {    // treat a CR followed by LF as one line
				final int d;
				if (bufferPos < bufferLimit || fillBuffer())
					d = (buffer[bufferPos] & 0xff);
				else
					d = -1;
				if (d == '\n') {
					bufferPos++;
				}
				break;
			} else if (linepos < linelen) {
				line[linepos] = (char) c;
			}
			++linepos;
		}
		return linepos < linelen ? linepos : linelen;
	}

	/**
	 *	Reports the position of the parser.
	 *
	 *	@return	The position of the parser in the file.
	 */
    @Override
	public int getPosition(){
		return filePos + bufferPos;
	}

    @Override
	public int peek()
	{
		if (bufferPos >= bufferLimit && !fillBuffer())
			return (-1);
		return ((int) (buffer[bufferPos] & 0xff));
	}

    @Override
	public int read(final byte[] buf, int offset, final int count)
	{
		int amountRead = 0;
		boolean end = false;
		while (amountRead < count && !end) {
			if (bufferPos >= bufferLimit)
				end = !fillBuffer();
			if (bufferPos < bufferLimit) {
				final int amount = Math.min(count - amountRead,
										bufferLimit - bufferPos);
				System.arraycopy(buffer, bufferPos, buf, offset, amount);
				amountRead += amount;
				bufferPos += amount;
				offset += amount;
			}
		}
		// The result is -1 only when nothing was read and count was positive.
		return (amountRead > 0 || count == 0) ? amountRead : -1;
	}

    @Override
	public void reset(){
		bufferLimit = 0;
		bufferPos = 0;
		filePos = start;
	}

    @Override
	public void seek(int pos, final int whence){
		// A negative whence counts back from the region end: start 100, length 500 and pos 30 give
		// 570.
		if (whence < 0) {
			// position counted back from the end
			pos = start + length - pos;
			if (pos < 0)
				pos = 0;
		}
		if (pos >= filePos && pos < filePos + bufferLimit) {
			bufferPos = pos - filePos;
		} else {
			filePos = pos;
 			bufferLimit = 0;
 			bufferPos = 0;
 		}
	}

    @Override
	public int getStart(){
		return start;
	}

    @Override
	public PdfStream makeSubStream(final int start, final boolean bounded, final int newLength, final PDFDict pdfDict){
		return new RandomAccessStream(file, start, bounded, newLength, pdfDict);
	}

    @Override
	public void moveStart(final int amount)
	{
		start += amount;
		// An unbounded stream shrinks by the shift, while a bounded one keeps its length, so its
		// region slides forward.
		if (!bounded)
			length -= amount;
		bufferLimit = 0;
		bufferPos = 0;
		filePos = start;
	}
	
	public void setPosition(final int position) {
		// The position is relative to start, unlike seek, which takes a file offset.
		if ((position + start) >= filePos && (position+start) < filePos + bufferLimit) 
			bufferPos = position + start - filePos;
		else{
			filePos = position + start;
			bufferLimit = 0;
			bufferPos = 0;
		}
	}

}

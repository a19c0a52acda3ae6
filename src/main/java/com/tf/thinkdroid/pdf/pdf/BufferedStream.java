/*
 * Decodes a FlateInputStream fully into memory on first need, keeping a copy of its dictionary
 * whose /Length is then set to the decoded size. read, peek, getPosition and setPos go straight to
 * the source; only readBytes and getLength use the cached bytes.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BufferedStream extends PdfStream {

	public byte[] data;
	public FlateInputStream source;
	public ByteArrayInputStream input;

	public PDFDict dict;

	public BufferedStream(FlateInputStream source)
	{
		this.source = source;
		
		// A separate dictionary with the same owner, so writing /Length in loadData leaves the
		// source's dictionary unchanged.
		dict = new PDFDict(this.source.getDict().getOwner());
		
		for (Object o : this.source.getDict().keySet()) {
			dict.put(o, this.source.getDict().get(o));
		}
	}

	public DictStream getBaseStream() {return source.getBaseStream();}
	public int read() {
		return source.read();
	}
	public PDFDict getDict() {
		if (data == null)
			loadData();
		return dict;
	}
	public int getLength() {
		if (data == null)
			loadData();
		return data == null ? 0 : data.length;
	}
	public int getPosition() {return source.getPosition();}
	public int peek() {
		return source.peek();
	}
	public int readBytes(byte[] buffer, int offset, int length) {

		if (data == null)
			loadData();

		if (data == null)
			return 0;

		return input.read(buffer, offset, length);
	}
	public void open() {
		source.open();
	}
	public void setPos(int index, int length) {
		source.setPos(index, length);
	}

	/**
	 * Reopens the source and drains it in 64-byte chunks; an IOException leaves data null, so
	 * getLength then reports 0 and readBytes returns 0.
	 */
	public final void loadData()
	{
		try{
			byte[] buffer = new byte[64];
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

			this.source.open();

			int numRead = 0;
			while ((numRead = this.source.readBytes(buffer, 0, buffer.length)) > 0) {
				outputStream.write(buffer, 0, numRead);
			}

			outputStream.flush();
			outputStream.close();

			data = new byte[outputStream.size()];

			System.arraycopy(outputStream.toByteArray(), 0, data, 0, outputStream.size());

			input = new ByteArrayInputStream(data);
			dict.put("/Length", data.length);
		}catch (IOException e) {

		}
	}
}

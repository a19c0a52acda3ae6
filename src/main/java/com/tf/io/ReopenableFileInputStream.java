package com.tf.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream over a file that opens the file on the first read, and opens it again,
 * from the start, when read after close(). Creating it never fails: a missing file is reported by
 * the first read.
 */
public class ReopenableFileInputStream extends InputStream {

	private final File file;
	private InputStream in;
	private long markPos;
	private long pos;

	public ReopenableFileInputStream(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	private InputStream stream() throws IOException {
		if (in == null) {
			in = new FileInputStream(file);
			pos = 0;
		}
		return in;
	}

	@Override
	public int read() throws IOException {
		int b = stream().read();
		if (b >= 0) pos++;
		return b;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int n = stream().read(b, off, len);
		if (n > 0) pos += n;
		return n;
	}

	@Override
	public long skip(long n) throws IOException {
		long skipped = stream().skip(n);
		pos += skipped;
		return skipped;
	}

	@Override
	public int available() throws IOException {
		return stream().available();
	}

	@Override
	public boolean markSupported() {
		return true;
	}

	@Override
	public synchronized void mark(int readlimit) {
		markPos = pos;
	}

	/**
	 * Goes back to the last mark (the start when none was set) by reopening the file.
	 */
	@Override
	public synchronized void reset() throws IOException {
		close();
		InputStream s = stream();
		long left = markPos;
		while (left > 0) {
			long n = s.skip(left);
			if (n <= 0) break;
			left -= n;
		}
		pos = markPos - left;
	}

	@Override
	public void close() throws IOException {
		if (in != null) {
			InputStream s = in;
			in = null;
			s.close();
		}
	}
}

/*
 * Copies a whole InputStream into a byte array, 8192 bytes at a time.
 */
package com.lordedor.tfdrawing.sdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils {

	/**
	 * Reads the stream to its end and closes it.
	 */
	public static byte[] read(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) >= 0) out.write(buf, 0, n);
			return out.toByteArray();
		} finally {
			// The stream is closed whether reading succeeds or throws. An empty stream yields a
			// zero-length array.
			in.close();
		}
	}
}

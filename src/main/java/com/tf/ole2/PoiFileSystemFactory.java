/*
 * Reads an OLE2 compound file from a RoBinary with Apache POI's POIFS and exposes it through the
 * seltatec OLE interfaces. openFileSystem parses the input stream, closes it, and returns a file
 * system whose root wraps POI's root directory; dispose closes the POI file system. A storage
 * wraps each child on request as a new PoiStorage or PoiStream, with itself as the parent, so
 * wrappers are built lazily and are not cached. A stream's bytes are copied into memory as a
 * BytesRoBinary.
 */
package com.tf.ole2;

import com.seltatec.io.RoBinary;
import com.seltatec.ole.Entry;
import com.seltatec.ole.IOleFileSystem;
import com.seltatec.ole.IOleFileSystemFactory;
import com.seltatec.ole.StorageEntry;
import com.seltatec.ole.StreamEntry;

import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The default OLE file system factory (see OleFileSystemFactory): reads OLE2 compound files with
 * Apache POI's POIFS.
 */
public class PoiFileSystemFactory implements IOleFileSystemFactory {

	@Override
	public IOleFileSystem openFileSystem(RoBinary binary) throws IOException {
		InputStream in = binary.createInputStream();
		try {
			// POIFSFileSystem built from an InputStream reads all of it into memory, so the
			// finally block can close the input without breaking the returned file system.
			final POIFSFileSystem fs = new POIFSFileSystem(in);
			// The root has no parent; every child wrapper points back to the storage that created
			// it.
			final PoiStorage root = new PoiStorage(fs.getRoot(), null);
			return new IOleFileSystem() {
				@Override
				public StorageEntry getRoot() {
					return root;
				}

				@Override
				public void dispose() {
					try {
						fs.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			};
		} catch (RuntimeException e) {
			// POI reports a file that is not OLE2 with unchecked exceptions
			throw new IOException(e);
		} finally {
			// Runs on success and failure alike, so the input stream is closed whatever the parse
			// does.
			in.close();
		}
	}

	static class PoiStorage implements StorageEntry {
		private final DirectoryEntry dir;
		private final StorageEntry parent;

		PoiStorage(DirectoryEntry dir, StorageEntry parent) {
			this.dir = dir;
			this.parent = parent;
		}

		@Override
		public StorageEntry getParent() {
			return parent;
		}

		@Override
		public String getName() {
			return dir.getName();
		}

		@Override
		public boolean isStream() {
			return false;
		}

		@Override
		public List<Entry> getEntries() {
			List<Entry> entries = new ArrayList<Entry>();
			// Each call builds fresh wrappers in POI's iteration order, so two calls return
			// distinct but equivalent objects.
			for (Iterator<org.apache.poi.poifs.filesystem.Entry> it = dir.getEntries(); it.hasNext();) {
				entries.add(wrap(it.next()));
			}
			return entries;
		}

		@Override
		public Entry getEntry(String name) {
			// Checking hasEntry first turns an absent name into null instead of an exception; an
			// IOException from getEntry also ends as null.
			if (!dir.hasEntry(name)) return null;
			try {
				return wrap(dir.getEntry(name));
			} catch (IOException e) {
				return null;
			}
		}

		private Entry wrap(org.apache.poi.poifs.filesystem.Entry e) {
			// Any entry that is not a directory is taken as a document, so it gets this storage as
			// its parent.
			if (e instanceof DirectoryEntry) return new PoiStorage((DirectoryEntry) e, this);
			return new PoiStream((DocumentEntry) e, this);
		}
	}

	static class PoiStream implements StreamEntry {
		private final DocumentEntry doc;
		private final StorageEntry parent;

		PoiStream(DocumentEntry doc, StorageEntry parent) {
			this.doc = doc;
			this.parent = parent;
		}

		@Override
		public StorageEntry getParent() {
			return parent;
		}

		@Override
		public String getName() {
			return doc.getName();
		}

		@Override
		public boolean isStream() {
			return true;
		}

		@Override
		public int getSize() {
			return doc.getSize();
		}

		@Override
		public RoBinary createRoBinary() throws IOException {
			// The whole stream is read into one array of getSize bytes; readFully fills all of it.
			byte[] data = new byte[doc.getSize()];
			DocumentInputStream in = new DocumentInputStream(doc);
			try {
				in.readFully(data);
			} finally {
				in.close();
			}
			return new BytesRoBinary(data);
		}
	}

	/** The bytes of one stream, held in memory. */
	static class BytesRoBinary extends RoBinary {
		private final byte[] data;

		BytesRoBinary(byte[] data) {
			this.data = data;
		}

		@Override
		public byte[] copyToBytes(int offset, int length) {
			// No bounds check here: an offset or length past the data makes arraycopy throw.
			byte[] out = new byte[length];
			System.arraycopy(data, offset, out, 0, length);
			return out;
		}

		@Override
		public InputStream createInputStream() {
			return new ByteArrayInputStream(data);
		}

		/**
		 * Nothing to release, as the bytes live only in memory.
		 */
		@Override
		public void close() {
		}

		@Override
		public int getLength() {
			return data.length;
		}

		@Override
		public byte getByte(int position) {
			return data[position];
		}
	}
}

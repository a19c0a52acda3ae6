package com.seltatec.ole;

import java.util.List;

/**
 * A storage (directory) of an OLE file system: an entry that holds other entries.
 */
public interface StorageEntry extends Entry {

	/**
	 * The entries directly under this storage.
	 */
	List<Entry> getEntries();

	/**
	 * @return the entry of that name directly under this storage, or null
	 */
	Entry getEntry(String name);
}

package com.tf.thinkdroid.pdf.pdf;

import java.util.Arrays;

/**
 * A small cache of FontCMap objects. The items with lowest index
 * are the most recently used items in the cache.
 */
public class ObjectCache {

	/**
	 * The maximum number of entries in the cache,
	 * set up for each instance.
	 */
	public int capacity;

	public FontCMap[] entries;

	public ObjectCache(int capacity) {
		this.capacity = capacity;
		entries = new FontCMap[capacity];
		Arrays.fill(entries, null);
	}

	/**
	 * Inserts a new item into the cache.  The item is placed at position zero
	 * and existing items are moved up one position; the last one is dropped.
	 */
	public void insert(FontCMap newEntry) {
		// The last entry is dropped. No check is made for an entry already present, so duplicates
		// can occur.
		int i = capacity - 1;
		while (i >= 1) {
			entries[i] = entries[i - 1];
			i = i - 1;
		}

		entries[0] = newEntry;
	}

	/**
	 * Look up an item in the cache.  If a matching item is present in the
	 * cache, it is moved to position zero and returned. If the item is not
	 * present, returns null.
	 *
	 * @param key name of the item.
	 * @param ref object reference to the location of this item in the
	 *   PDF file.
	 */
	public FontCMap lookup(String key, ObjectRef ref) {
		// Shortcut for the last one.
		if ((entries[0] != null) && (entries[0].matches(key, ref))) {
			return entries[0];
		}

		for (int i = 1; i < capacity; i++) {
			if (entries[i] != null) {
				if (entries[i].matches(key, ref)) {
					FontCMap retVal = entries[i];

					// Move to front: entries 0 to i-1 shift up by one and the hit goes to 0,
					// keeping the most recent first.
					while (i >= 1) {
						entries[i] = entries[i - 1];
						i = i - 1;
					}

					entries[0] = retVal;
					return retVal;
				}
			}
		}
		return null;
	}
}

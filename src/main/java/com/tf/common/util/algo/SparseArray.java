package com.tf.common.util.algo;

import java.util.Arrays;

/**
 * Maps int keys to objects, with the keys kept in ascending order in a plain array. keyAt(i) and
 * the i-th value follow that order, so index 0 holds the smallest key.
 */
public class SparseArray<E> {

	private int[] keys;
	private Object[] values;
	private int size;

	public SparseArray() {
		this(10);
	}

	public SparseArray(int initialCapacity) {
		keys = new int[Math.max(initialCapacity, 1)];
		values = new Object[keys.length];
	}

	/**
	 * @return the value for key, or null when the key is absent
	 */
	@SuppressWarnings("unchecked")
	public E get(int key) {
		int i = Arrays.binarySearch(keys, 0, size, key);
		return i < 0 ? null : (E) values[i];
	}

	/**
	 * Adds the mapping, replacing the value of an existing key.
	 */
	public void put(int key, E value) {
		int i = Arrays.binarySearch(keys, 0, size, key);
		if (i >= 0) {
			values[i] = value;
			return;
		}
		i = ~i;
		if (size == keys.length) {
			keys = Arrays.copyOf(keys, size * 2);
			values = Arrays.copyOf(values, size * 2);
		}
		System.arraycopy(keys, i, keys, i + 1, size - i);
		System.arraycopy(values, i, values, i + 1, size - i);
		keys[i] = key;
		values[i] = value;
		size++;
	}

	public int size() {
		return size;
	}

	/**
	 * @return the key at index, counted in ascending key order
	 */
	public int keyAt(int index) {
		if (index < 0 || index >= size) throw new ArrayIndexOutOfBoundsException(index);
		return keys[index];
	}

	/**
	 * @return the index of key in ascending key order, or a negative number when it is absent
	 */
	public int indexOfKey(int key) {
		int i = Arrays.binarySearch(keys, 0, size, key);
		return i < 0 ? -1 : i;
	}

	/**
	 * Like put; kept for callers that add keys in ascending order.
	 */
	public void append(int key, E value) {
		put(key, value);
	}
}

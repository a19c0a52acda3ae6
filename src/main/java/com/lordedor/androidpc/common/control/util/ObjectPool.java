/*
 * Stack of reusable objects: release pushes to the front and get pops from the front, so the
 * object released last is reused first. Both operations lock the list, and get returns null when
 * the pool is empty.
 */
package com.lordedor.androidpc.common.control.util;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool<T> {
    private List<T> pool = new ArrayList<>(5);

    public T get() {
        T result = null;
        synchronized (this.pool) {
            if (this.pool.size() != 0) {
                result = this.pool.remove(0);
            }
        }
        return result;
    }

    public void release(T value) {
        synchronized (this.pool) {
            this.pool.add(0, value);
        }
    }

    public int size() {
        return this.pool.size();
    }
}

/*
 * Hands out and takes back reusable objects under the list's lock: acquire removes the front
 * element, or returns null when empty, and release reinserts at the front.
 */
package com.tf.common.util;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectPool
{
    public List pool = new ArrayList(5);

    public Object acquire()
    {
        Object obj = null;

        synchronized (pool)
        {
            obj = pool.size() != 0 ? pool.remove(0) : null;
        }
        return obj;
    }

    public void release(Object obj)
    {
        synchronized (pool)
        {
            pool.add(0, obj);
        }
    }
}

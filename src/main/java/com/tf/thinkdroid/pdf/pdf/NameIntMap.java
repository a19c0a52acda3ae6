/*
 * Maps names to ints through a public Hashtable; get returns 0 for an absent name, so a stored 0
 * looks the same as a missing one.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.Hashtable;

public class NameIntMap {
    public NameIntMap() {
        table = new Hashtable();
    }

    public void put(String name, int val) {
        table.put(name, new Integer(val));
    }

    public int get(String name) {
        Integer val = (Integer)table.get(name);
        if (val == null) {
            return 0;
        }
        return val.intValue();
    }

    public Hashtable table;
}

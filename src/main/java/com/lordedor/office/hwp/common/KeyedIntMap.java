package com.lordedor.office.hwp.common;

import java.util.TreeMap;

public abstract class KeyedIntMap {
    public TreeMap map = new TreeMap<Long, Integer>();

    /**
     * value1 fills the low 32 bits and value0 the high 32 bits.
     */
    public final long makeKey(int value1, int value0) {
        return (((long)value1) & 0xFFFFFFFFL) | (((long)value0) << 32);
    }

    public int get(int value1, int value0) {
        long key = makeKey(value1, value0 & 0x00011011);

        Integer value = (Integer)map.get(key);
        if (value != null)
            return value.intValue();

        // A missing key reads as 0, so it cannot be told apart from a stored 0.
        return 0;
    }

    public void put(int value1, int value0, int value2) {
        long key = makeKey(value1, value0 & 0x00011011);
        map.put(key, value2);
    }

}

/*
 * Maps a key code plus modifier state to an integer command through one combined long key.
 */
package com.lordedor.office.hwp.common;

import java.util.TreeMap;

public abstract class KeyedIntMap {
    public TreeMap map = new TreeMap<Long, Integer>();

    /**
     * keyCode fills the low 32 bits and metaState the high 32 bits.
     */
    public final long makeKey(int keyCode, int metaState) {
        return (((long)keyCode) & 0xFFFFFFFFL) | (((long)metaState) << 32);
    }

    public int get(int keyCode, int metaState) {
        // Only the meta bits in this mask take part, so other modifier bits do not change the
        // lookup. A missing entry returns 0, which cannot be told apart from a stored command 0.
        long key = makeKey(keyCode, metaState & 0x00011011);

        Integer value = (Integer)map.get(key);
        if (value != null)
            return value.intValue();

        return 0;
    }

    public void put(int keyCode, int metaState, int commandId) {
        long key = makeKey(keyCode, metaState & 0x00011011);
        // A second put for the same key and masked state replaces the earlier command.
        map.put(key, commandId);
    }

}

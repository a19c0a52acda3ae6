/*
 * Registers triples of Android key code, meta state and command id through the inherited put, all
 * at construction time, so the table is complete as soon as the object exists.
 */
package com.lordedor.office.hwp;

import com.lordedor.office.hwp.common.KeyedIntMap;

public class HwpKeyMapping extends KeyedIntMap {
    public HwpKeyMapping() {
        // Android key code, meta state (1 = Shift, 4096 = Ctrl), command id
        put(21, 0, 33784);
        // Arrow keys come in pairs: the same key code with meta 0 and with meta 1 (Shift) maps to
        // command ids that differ by 4.
        put(21, 1, 33788);
        put(22, 0, 33785);
        put(22, 1, 33789);
        put(19, 0, 33786);
        put(19, 1, 33790);
        put(20, 0, 33787);
        put(20, 1, 33791);

        put(92, 0, 33762);
        put(93, 0, 33763);
        put(122, 0, 33676);
        put(123, 0, 33677);

        put(66, 0, 34372);
        put(66, 1, 34371);
        put(67, 0, 34017);
        put(112, 0, 34016);
        put(124, 0, 34023);
        put(111, 0, 34021);
        put(54, 4096, 33920);
        // 4097 is 4096 | 1, so this entry applies only when Ctrl and Shift are held together.
        put(54, 4097, 33921);

        put(52, 4096, 33936);
        put(67, 1, 33936);
        put(31, 4096, 33937);
        put(124, 4096, 33937);
        put(50, 4096, 33952);
        put(124, 1, 33952);
        put(33, 4096, 33938);
        put(29, 4096, 33968);
        put(133, 0, 33969);
        put(134, 0, 33970);
        put(135, 0, 35584);
        put(61, 0, 34823);
        put(67, 1, 34822);
    }
}

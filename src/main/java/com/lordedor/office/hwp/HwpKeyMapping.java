package com.lordedor.office.hwp;

import com.lordedor.office.hwp.common.KeyedIntMap;

public class HwpKeyMapping extends KeyedIntMap {
    public HwpKeyMapping() {
        // Android key code, meta state (1 = Shift, 4096 = Ctrl), command id
        addKeyBinding(21, 0, 33784);
        // Arrow keys 19 to 22: Shift binds each direction to its own second command.
        addKeyBinding(21, 1, 33788);
        addKeyBinding(22, 0, 33785);
        addKeyBinding(22, 1, 33789);
        addKeyBinding(19, 0, 33786);
        addKeyBinding(19, 1, 33790);
        addKeyBinding(20, 0, 33787);
        addKeyBinding(20, 1, 33791);

        addKeyBinding(92, 0, 33762);
        addKeyBinding(93, 0, 33763);
        addKeyBinding(122, 0, 33676);
        addKeyBinding(123, 0, 33677);

        addKeyBinding(66, 0, 34372);
        addKeyBinding(66, 1, 34371);
        addKeyBinding(67, 0, 34017);
        addKeyBinding(112, 0, 34016);
        addKeyBinding(124, 0, 34023);
        addKeyBinding(111, 0, 34021);
        addKeyBinding(54, 4096, 33920);
        // 4097 is Ctrl plus Shift (4096 | 1).
        addKeyBinding(54, 4097, 33921);

        // Some commands have two chords: Ctrl+X and Shift+Delete, Ctrl+C and Ctrl+Insert, Ctrl+V
        // and Shift+Insert.
        addKeyBinding(52, 4096, 33936);
        addKeyBinding(67, 1, 33936);
        addKeyBinding(31, 4096, 33937);
        addKeyBinding(124, 4096, 33937);
        addKeyBinding(50, 4096, 33952);
        addKeyBinding(124, 1, 33952);
        addKeyBinding(33, 4096, 33938);
        addKeyBinding(29, 4096, 33968);
        addKeyBinding(133, 0, 33969);
        addKeyBinding(134, 0, 33970);
        addKeyBinding(135, 0, 35584);
        addKeyBinding(61, 0, 34823);
        // Shift+Delete (67, 1) is also bound above to 33936; which one takes effect depends on
        // KeyedIntMap.
        addKeyBinding(67, 1, 34822);
    }
}

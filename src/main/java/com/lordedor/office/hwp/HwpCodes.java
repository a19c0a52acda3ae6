/*
 * Holds int constants built by packing values with BitPacker, plus two eleven-entry int tables and
 * a bit-mask test. Every CODE_n constant except CODE_0_0_1 comes from makeCode, which packs 256
 * and 0 with n, so those codes differ only in their last packed input. CODE_0_0_1 packs 0, 0, 1
 * directly. The class is abstract and has only static members, and its constants are computed in
 * declaration order when it loads.
 */
package com.lordedor.office.hwp;

import com.lordedor.office.hwp.common.BitPacker;

public abstract class HwpCodes {
    public static final int CODE_1 = makeCode(1);
    public static final int CODE_2 = makeCode(2);
    public static final int CODE_3 = makeCode(3);
    public static final int CODE_4 = makeCode(4);
    public static final int CODE_5 = makeCode(5);
    public static final int CODE_6 = makeCode(6);
    public static final int CODE_7 = makeCode(7);

    public static final int CODE_8 = makeCode(8);
    public static final int CODE_9 = makeCode(9);
    public static final int CODE_10 = makeCode(10);
    public static final int CODE_11 = makeCode(11);
    public static final int CODE_12 = makeCode(12);
    public static final int CODE_13 = makeCode(13);
    public static final int CODE_14 = makeCode(14);
    public static final int CODE_15 = makeCode(15);

    public static final int CODE_16 = makeCode(16);
    public static final int CODE_17 = makeCode(17);
    public static final int CODE_18 = makeCode(18);
    public static final int CODE_101 = makeCode(101);
    public static final int CODE_102 = makeCode(102);
    public static final int CODE_103 = makeCode(103);
    public static final int CODE_104 = makeCode(104);
    public static final int CODE_105 = makeCode(105);

    public static final int CODE_0_0_1 = BitPacker.pack(0, 0, 1);

    public static final int CODE_99 = makeCode(99);

    /**
     * Valid indexes run from 0 through 10, as they do in ATTR_TABLE_2; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTR_TABLE_1 = new int[] {
            0,
            0,
            2,
            2,
            0,
            1,
            1,
            5,
            5,
            4,
            6,
    };

    public static final int[] ATTR_TABLE_2 = new int[] {
            0,
            2,
            0,
            2,
            1,
            0,
            1,
            1,
            2,
            3,
            6,
    };

    public static int makeCode(int i) {
        return BitPacker.pack(256, 0, i);
    }

    /**
     * True when i shares any set bit with 102 (binary 1100110): for example, 2 & 102 = 2 gives
     * true, while 1 & 102 = 0 gives false, and 0 always gives false.
     */
    public static boolean hasFlagMask(int i) {
        boolean flag;
        if ((i & 102) != 0) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}

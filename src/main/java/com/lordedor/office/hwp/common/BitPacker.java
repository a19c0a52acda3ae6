/*
 * Packs three small integers into one int by shifting them into bit fields at offsets 19, 10 and
 * 0, and defines constants built from the lowest field alone.
 */
package com.lordedor.office.hwp.common;

public abstract class BitPacker
{
    public static int encode(int value)
    {
        return pack(0, 0, value);
    }

    /**
     * Fields are ORed without masking, so value0 must stay below 1024 and value1 below 512 to keep
     * fields apart; for example pack(1, 2, 3) is 524288 | 2048 | 3 = 526339.
     */
    public static int pack(int value2, int value1, int value0)
    {
        return (value2 << 19) | (value1 << 10) | value0;
    }

    /**
     * Because encode leaves the upper fields zero, each VALUE_n equals n itself.
     */
    public static final int VALUE_1 = encode(1);
    public static final int VALUE_2 = encode(2);
    public static final int VALUE_3 = encode(3);
    public static final int VALUE_4 = encode(4);
    public static final int VALUE_5 = encode(5);
    public static final int VALUE_6 = encode(6);
    public static final int VALUE_7 = encode(7);
    public static final int VALUE_8 = encode(8);
    public static final int VALUE_9 = encode(9);
    public static final int VALUE_10 = encode(10);
    public static final int VALUE_11 = encode(11);
}

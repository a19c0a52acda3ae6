/*
 * Holds eight values that setFromArray copies from a long array in fixed order; flags and the four
 * coordinates are narrowed by cast, which drops their high bits.
 */
package com.lordedor.office.hwp;

public class LayoutRecord {
    public long offset;
    public long length;
    public long index;
    public short flags;
    public int startX;
    public int startY;
    public int endX;
    public int endY;

    /**
     * Needs at least eight elements; a shorter array throws ArrayIndexOutOfBoundsException partway
     * through, with the earlier fields already set.
     */
    public void setFromArray(long[] long_array) {
        this.offset = long_array[0];
        this.length = long_array[1];
        this.index = long_array[2];
        this.flags = (short)long_array[3];
        this.startX = (int)long_array[4];
        this.startY = (int)long_array[5];
        this.endX = (int)long_array[6];
        this.endY = (int)long_array[7];
    }
}

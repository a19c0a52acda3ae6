package com.lordedor.office.hcell;

/**
 * One row or column of a header view: its sheet index, the segment it spans and its state
 * (2 marks the item under the resize handle).
 */
public class HeaderItem extends HeaderSegment {
    public int index;
    public int state;

    public HeaderItem(int index, int start, int end, int state) {
        super(start, end);
        this.index = index;
        this.state = state;
    }
}

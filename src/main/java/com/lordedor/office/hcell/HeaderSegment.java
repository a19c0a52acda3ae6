package com.lordedor.office.hcell;

/**
 * One run of rows or columns of a sheet header as the engine reports it through
 * HclView.setHclHeaderInfo: its pixel span, its size and the engine's flags.
 */
public class HeaderSegment {
    public int start;
    public int end;
    public int size;
    public int flags;

    public HeaderSegment(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

/*
 * Plain mutable holder of seven int fields, each starting at zero.
 */
package com.lordedor.office.hwp;

public class HwpLayoutInfo {
    public int width = 0;
    public int height = 0;
    public int cols = 0;
    public int cole = 0;
    public int pgno = 0;
    public int pgcnt = 0;
    public int print_pgno = 0;
}

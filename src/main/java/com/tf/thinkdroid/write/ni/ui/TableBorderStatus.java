package com.tf.thinkdroid.write.ni.ui;

/**
 * Which borders of the selected cells are set, as the engine fills them.
 */
public class TableBorderStatus {
    public boolean none;
    public boolean all;
    public boolean outside;
    public boolean inside;
    public boolean top;
    public boolean bottom;
    public boolean left;
    public boolean right;
    public boolean inside_h;
    public boolean inside_v;
    public boolean tl2br;
    public boolean tr2bl;
}

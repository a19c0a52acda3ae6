package com.tf.thinkdroid.write.ni.ui;

/**
 * Plain holder of a page's size, orientation, margins, gutter, text flow and border settings. All
 * fields are public and their values are not checked; toString gives them as one line.
 */
public class PageInfo {
    public float width;

    public float height;

    public boolean portrait;

    public float marginTop;

    public float marginLeft;

    public float marginBottom;

    public float marginRight;

    public float marginHeader;

    public float marginFooter;

    public float marginGutter;

    public boolean gutterAtTop;

    public int textFlow;

    public int borderStyle;

    public float borderSize;

    public int borderColor;

    public int borderDisplay;

    public int borderOffsetFrom;

    public int borderZOrder;

    @Override
    public String toString() {
        // Builds "name=value" pairs in declaration order joined by ", ", e.g. "width=612.0,
        // height=792.0, portrait=true, ...". Floats print with a decimal point and int fields as
        // plain numbers.
        String str = "";
        str += "width=" + this.width;
        str += ", height=" + this.height;
        str += ", portrait=" + this.portrait;
        str += ", marginTop=" + this.marginTop;
        str += ", marginLeft=" + this.marginLeft;
        str += ", marginBottom=" + this.marginBottom;
        str += ", marginRight=" + this.marginRight;
        str += ", marginHeader=" + this.marginHeader;
        str += ", marginFooter=" + this.marginFooter;
        str += ", marginGutter=" + this.marginGutter;
        str += ", gutterAtTop=" + this.gutterAtTop;
        str += ", textFlow=" + this.textFlow;
        str += ", borderStyle=" + this.borderStyle;
        str += ", borderSize=" + this.borderSize;
        str += ", borderColor=" + this.borderColor;
        str += ", borderDisplay=" + this.borderDisplay;
        str += ", borderOffsetFrom=" + this.borderOffsetFrom;
        str += ", borderZOrder=" + this.borderZOrder;
        return str;
    }
}

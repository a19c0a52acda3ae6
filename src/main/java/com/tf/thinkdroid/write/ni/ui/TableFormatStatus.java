package com.tf.thinkdroid.write.ni.ui;

/**
 * Table properties of the current table as the engine fills them.
 */
public class TableFormatStatus {
    public int mId;
    public int mTableStyle;
    public int mTblLook; // table style options bits
    public int mAlign;
    public int mHAlign;
    public int mIndent; // in twips
    public int mCellSpacing; // in twips
    public float mTcMarTop; // default cell margins in twips
    public float mTcMarLeft;
    public float mTcMarBottom;
    public float mTcMarRight;
    public boolean mTablePosition;
    public boolean mIsBidi;
}

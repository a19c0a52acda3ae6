package com.tf.thinkdroid.write.ni.ui;

/**
 * Properties of the selected table cells as the engine fills them.
 */
public class CellFormatStatus {
    public int mCellAlignment;
    public int mTextFlow;
    public boolean mCellMarginEnabled;
    public int mTcMarTop; // in twips
    public int mTcMarLeft;
    public int mTcMarBottom;
    public int mTcMarRight;
}

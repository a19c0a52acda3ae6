package com.tf.thinkdroid.write.ni.ui;

/**
 * Properties of the selected table cells as the engine fills them.
 */
public class CellFormatStatus {
    public int mCellAlignment;
    public int mTextFlow;
    public boolean mCellMarginEnabled;
    public float mTcMarTop; // in twips
    public float mTcMarLeft;
    public float mTcMarBottom;
    public float mTcMarRight;
}

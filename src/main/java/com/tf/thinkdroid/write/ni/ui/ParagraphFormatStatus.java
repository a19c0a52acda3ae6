package com.tf.thinkdroid.write.ni.ui;

/**
 * Paragraph formatting state; each field has a sentinel meaning undefined.
 */
public class ParagraphFormatStatus {
    public int bidi; // twoState / unchecked / checked

    public int align; // 0 = left, 1 = right, 2 = center, 3 = justified

    public int outlineLevel;

    public int left; // in twips

    public int right; // in twips

    public int firstLine; // in twips. relative to left

    public int spacingBefore; // in twips

    public int spacingAfter; // in twips

    public int spacingLine; // in twips

    public int spacingRule; // 0 = auto, 1 = exactly, 2 = atLeast

    public int tplc;

    public int styleIndex;

    public int dropCap;

    public int textAlign;

    public int widowControl; // twoState / unchecked / checked

    public int keepNext; // twoState / unchecked / checked

    public int keepLines; // twoState / unchecked / checked

    public int pageBreakBefore; // twoState / unchecked / checked

    public int supressLineNumbers; // twoState / unchecked / checked

    public int textFlow;

    public boolean isUndefined() {
        // True only when every field holds its sentinel: -1 for most, Integer.MIN_VALUE for left
        // and right, Short.MIN_VALUE for firstLine. A freshly built instance holds zeros, so it is
        // not undefined.
        return (bidi == -1 && align == -1 && outlineLevel == -1 &&
                left == Integer.MIN_VALUE && right == Integer.MIN_VALUE &&
                firstLine == Short.MIN_VALUE && spacingBefore == -1 &&
                spacingAfter == -1 && spacingLine == -1 && spacingRule == -1 &&
                tplc == -1 && styleIndex == -1 && dropCap == -1 && textAlign == -1 && widowControl == -1 &&
                keepNext == -1 && keepLines == -1 && pageBreakBefore == -1 &&
                supressLineNumbers == -1 && textFlow == -1);
    }
}

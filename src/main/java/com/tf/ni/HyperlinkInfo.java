package com.tf.ni;

/**
 * The hyperlink at the selection or shape, as the native engine reports it. type 0 means there
 * is none; data holds the target (a URL, or a bookmark name for type 2), text the displayed text.
 */
public class HyperlinkInfo {
    public int type;
    public String data;
    public String text;
    public String tooltip;
    /** the selection holds this one hyperlink only */
    public boolean single;
    /** the selection's result text is more than plain text (e.g. holds objects) */
    public boolean resultComplex;

    public boolean isValid() {
        return type != 0;
    }

    public boolean isSingle() {
        return single;
    }

    public boolean isResultComplex() {
        return resultComplex;
    }
}

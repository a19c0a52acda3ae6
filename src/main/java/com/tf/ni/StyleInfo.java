package com.tf.ni;

/**
 * A paragraph or character style of the document.
 */
public class StyleInfo {
    /** the style's index in the document's style list */
    public int itemIndex;
    public String styleName;
    /** the style's font size */
    public int size;
}

package com.tf.ni;

/**
 * A hyperlink on a page, as the native engine lists them for a page.
 */
public class PageHyperlinkInfo {
}

package com.lordedor.office.hpdf.viewer.hpdflib.app;

/**
 * The item (annotation or link) drawn over the current page; cleared when the page changes.
 */
public class PageOverlay {
    public Object item;

    public void setItem(Object item) {
        this.item = item;
    }
}

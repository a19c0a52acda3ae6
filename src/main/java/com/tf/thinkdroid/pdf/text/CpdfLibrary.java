package com.tf.thinkdroid.pdf.text;

/**
 * The annotation editing and writing support of the PDF engine (the annotation cache and the
 * incremental writer). Editing is offered only while it is available.
 */
public class CpdfLibrary {

    public static boolean isAvailable() {
        return AnnotationCache.isEnabled();
    }
}

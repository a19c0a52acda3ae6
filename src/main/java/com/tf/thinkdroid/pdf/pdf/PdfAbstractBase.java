package com.tf.thinkdroid.pdf.pdf;

/**
 * Empty abstract base class.
 */
public abstract class PdfAbstractBase {
    
}

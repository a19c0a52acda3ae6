/*
 * Declares an abstract base class with no members of its own.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class PDFStreamBase extends PdfAbstractBase {
}

/*
 * Holds the target of a link to a place in the same document, either as a destination name or as
 * an explicit AnnotationDestination parsed from an array. The constructor fills exactly one of the
 * two fields or throws SyntaxException.
 */
package com.tf.thinkdroid.pdf.pdf;

public class LocalGoToAction extends LinkAction {
    public AnnotationDestination arrayDest = null;
    public String namedDest = null;

    public LocalGoToAction(Object data) throws SyntaxException {
        // The leading slash of a name object is dropped before storing.
        if (data instanceof String && ((String)data).startsWith("/")) {
            this.namedDest = ((String)data).substring(1);
        } else if (data instanceof PDFString) {
            this.namedDest = ((PDFString)data).getString();
        } else {
            if (!(data instanceof PdfArray)) {
                throw new SyntaxException("Illegal annotation destination");
            }

            this.arrayDest = new AnnotationDestination((PdfArray)data);
        }

    }

    @Override
    public int getActionType() {
        return 1;
    }

    public AnnotationDestination getArrayDest() {
        return this.arrayDest;
    }

    public String getNamedDest() {
        return this.namedDest;
    }
}

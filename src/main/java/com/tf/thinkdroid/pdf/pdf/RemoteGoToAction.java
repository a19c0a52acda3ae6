/*
 * Holds a link target in another file. fileName comes from resolveFileSpec, and the destination is
 * parsed as for a local go-to: a name with any leading slash dropped, or an explicit array;
 * anything else throws SyntaxException. The file name is resolved before the destination is
 * checked.
 */
package com.tf.thinkdroid.pdf.pdf;

public class RemoteGoToAction extends LinkAction {
    public String fileName;
    public AnnotationDestination arrayDest = null;
    public String namedDest = null;

    public RemoteGoToAction(Object data, Object obj) throws SyntaxException {
        this.fileName = resolveFileSpec(data);
        if (obj instanceof String && ((String)obj).startsWith("/")) {
            this.namedDest = ((String)obj).substring(1);
        } else if (obj instanceof PDFString) {
            this.namedDest = ((PDFString)obj).getString();
        } else {
            if (!(obj instanceof PdfArray)) {
                throw new SyntaxException("Illegal annotation destination");
            }

            this.arrayDest = new AnnotationDestination((PdfArray)obj);
        }

    }

    @Override
    public int getActionType() {
        return 2;
    }
}

package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PDFDict;

/**
 * A rubber stamp or caret annotation read from the file; it is shown through its appearance
 * stream and is not edited.
 */
public class StampAnnotation extends PdfAnnotation {

    public StampAnnotation(int subtype, PDFDict dict, ObjectRef ref, int rotation, int pageIndex, AnnotationCache cache) {
        super(subtype, dict, ref, rotation, pageIndex, cache);
    }

    @Override
    public String getSubtypeName() {
        return this.subtype == 14 ? "Caret" : "Stamp";
    }
}

/*
 * Specializes form field value handling for choice fields. Array values become string arrays,
 * option entries reduce to their display text, and multiline depends on a type and flag test.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;

public class ChoiceField extends FormField {
    public ChoiceField(ObjectRef objectRef, int i, FormField formField) {
        super(objectRef, i, formField);
    }

    @Override // com.tf.thinkdroid.pdf.text.FormField
    public FormField.FieldValue toValue(Object obj) {
        // Each String element is taken as is and each PDFString element contributes its text. Any
        // other element leaves a null slot at that position. Non-array values go to the base
        // conversion.
        if (obj instanceof PdfArray) {
            PdfArray pdfArray = (PdfArray) obj;
            int lengthArray = pdfArray.size();
            String[] strArr = new String[lengthArray];
            for (int i = 0; i < lengthArray; i++) {
                Object obj2 = pdfArray.get(i);
                if (obj2 instanceof String) {
                    strArr[i] = (String) pdfArray.get(i);
                } else if (obj2 instanceof PDFString) {
                    strArr[i] = ((PDFString) obj2).getText();
                }
            }
            return new FormField.FieldValue(strArr);
        }
        return super.toValue(obj);
    }

    @Override // com.tf.thinkdroid.pdf.text.FormField
    public String[] readOptionValues(PdfArray pdfArray) {
        // Returns null for a missing or empty options array.
        if (pdfArray == null || pdfArray.size() == 0) {
            return null;
        }
        String[] strArr = new String[pdfArray.size()];
        for (int i = 0; i < pdfArray.size(); i++) {
            Object obj = pdfArray.get(i);
            if (obj instanceof PDFString) {
                strArr[i] = ((PDFString) obj).getText();
            } else if (obj instanceof PdfArray) {
                strArr[i] = ((PDFString) ((PdfArray) obj).get(1)).getText();
            }
        }
        return strArr;
    }

    @Override // com.tf.thinkdroid.pdf.text.FormField
    public boolean isMultiline() {
        // Requires field type 3 and flag 131072, which is 1 << 17.
        return getFieldType() == 3 && hasFlag(131072);
    }
}

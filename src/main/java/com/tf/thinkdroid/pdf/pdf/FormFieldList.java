/*
 * Holds FormField objects built from a form's field array, then fills them in by walking the field
 * tree. The constructor makes one FormField per dictionary element of fields and keeps the
 * reference it came from. collectFields then follows /Kids down to leaf dictionaries, finds each
 * leaf's FormField by reference and calls setup on it, so it only affects fields the constructor
 * already created.
 */
package com.tf.thinkdroid.pdf.pdf;


import java.util.Vector;

public class FormFieldList {

    public Vector entries = new Vector();

    /**
     * Linear search returning the first entry whose matches accepts ref, or null.
     */
    public FormField findField(ObjectRef ref) {
        for (int i = 0; i < entries.size(); i++) {
            FormField field = (FormField) entries.get(i);
            if (field.matches(ref)) return field;
        }

        return null;
    }

    public FormFieldList(PDFDocument document, PageTree pages, Object fields) {

        PDFDict acroDict = pages.getAcroForm() != null ? pages.getAcroForm() : null;

        if (fields instanceof PdfArray) {
            for (int i = 0; i < ((PdfArray) fields).size(); i++) {
                // An indirect element is kept as its reference and resolved with get; a direct one
                // gets ObjectRef(-1, -1).
                Object dict = ((PdfArray) fields).getElementOrNull(i);
                ObjectRef ref;

                if (dict instanceof ObjectRef) {
                    ref = (ObjectRef) dict;
                    dict = ((PdfArray) fields).get(i);
                } else ref = new ObjectRef(-1, -1);

                if (dict instanceof PDFDict) {
                    try {
                        FormField field = new FormField(document, acroDict, (PDFDict) dict, ref);
                        entries.add(field);

                    } catch (SyntaxException e) {
                        // A field that fails to parse is logged and left out of entries.
                        PdfLog.log(-1, e.getMessage());
                    }
                }
            }
        }
    }

    public void collectFields(PDFDict acroForm) {
        Object fields = acroForm.lookup("/Fields");
        if (fields instanceof PdfArray) {
            for (int i = 0; i < ((PdfArray) fields).size(); i++) {
                Object dict = ((PdfArray) fields).getElementOrNull(i);
                ObjectRef ref;

                if (dict instanceof ObjectRef) {
                    ref = (ObjectRef) dict;
                    dict = ((PdfArray) fields).get(i);
                } else ref = new ObjectRef(-1, -1);

                if (dict instanceof PDFDict) collectKids((PDFDict) dict, ref, null,
                        acroForm);
            }
        }
    }

    public FormField getField(int position) {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException outside 0 to getCount() - 1.
        return (FormField) entries.elementAt(position);
    }

    public int getCount() {
        return entries.size();
    }

    public void collectKids(PDFDict root, ObjectRef rootRef, PDFDict parent,
                            PDFDict acroForm) {
        int i;

        Object kids = root.lookup("/Kids");
        if (kids instanceof PdfArray) {
            for (i = 0; i < ((PdfArray) kids).size(); i++) {

                Object dict = ((PdfArray) kids).getElementOrNull(i);
                ObjectRef kidRef;

                if (dict instanceof ObjectRef) {
                    kidRef = (ObjectRef) dict;
                    dict = ((PdfArray) kids).get(i);
                } else kidRef = new ObjectRef(-1, -1);

                if (dict instanceof PDFDict) collectKids((PDFDict) dict, kidRef,
                        root, acroForm);
            }
            // a node with kids is not looked up itself
            return;
        }

        // At a leaf, setup gets the parent dictionary first when there is a parent and the leaf
        // has no /Parent of its own; otherwise it gets the leaf itself.
        FormField form = findField(rootRef);
        if (form != null) {
            Object inheritAttr = root.lookupRaw("/Parent");
            if (parent != null && inheritAttr == null)
                form.setup(parent, root, acroForm);
            else
                form.setup(root, root, acroForm);
        }
    }
}

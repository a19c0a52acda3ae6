package com.tf.thinkdroid.pdf.pdf;

/**
 * One entry of a page's /Annots array: its dictionary, its reference and the rectangle it
 * occupies. draw paints its normal appearance (/AP /N, the /AS state of it when there are
 * several) into the page. For form fields, setup records the field dictionary the widget takes
 * its inherited values from (/FT, /Ff, /V, /DA).
 */
public class FormField {
    public PDFDocument document;
    public PDFDict acroForm;
    public PDFDict dict;
    public ObjectRef ref;
    public float xMin;
    public float yMin;
    public float xMax;
    public float yMax;
    public int flags;
    public PDFDict fieldDict;
    public PDFDict parentDict;
    public String fieldType;

    public FormField(PDFDocument document, PDFDict acroForm, PDFDict dict, ObjectRef ref) throws SyntaxException {
        this.document = document;
        this.acroForm = acroForm;
        this.dict = dict;
        this.ref = ref;
        Object rect = dict.lookup("/Rect");
        if (!(rect instanceof PdfArray) || ((PdfArray) rect).size() != 4) {
            throw new SyntaxException("Bad bounding box for annotation");
        }
        float[] r = ContentStreamRenderer.toFloats((PdfArray) rect);
        xMin = Math.min(r[0], r[2]);
        xMax = Math.max(r[0], r[2]);
        yMin = Math.min(r[1], r[3]);
        yMax = Math.max(r[1], r[3]);
        Object f = dict.lookup("/F");
        if (f instanceof Integer) {
            flags = ((Integer) f).intValue();
        }
        Object ft = dict.lookup("/FT");
        if (ft instanceof String) {
            fieldType = (String) ft;
        }
    }

    public boolean matches(ObjectRef other) {
        return other != null && ref != null && ref.getObjectNumber() == other.getObjectNumber()
                && ref.getGeneration() == other.getGeneration();
    }

    /**
     * parent is the field the widget inherits from and field the widget's own field dictionary.
     */
    public void setup(PDFDict parent, PDFDict field, PDFDict acroForm) {
        this.parentDict = parent;
        this.fieldDict = field;
        this.acroForm = acroForm;
        if (fieldType == null) {
            Object ft = field.lookup("/FT");
            if (!(ft instanceof String) && parent != null) {
                ft = parent.lookup("/FT");
            }
            if (ft instanceof String) {
                fieldType = (String) ft;
            }
        }
    }

    public PDFDict getDict() {
        return dict;
    }

    public ObjectRef getRef() {
        return ref;
    }

    public ObjectRef getObjectRef() {
        return ref;
    }

    /**
     * True for a widget of a form field.
     */
    public boolean isField() {
        return "/Widget".equals(dict.lookup("/Subtype"));
    }

    /**
     * The normal appearance stream, or null.
     */
    public PdfStream getAppearance() {
        Object ap = dict.lookup("/AP");
        if (!(ap instanceof PDFDict)) {
            return null;
        }
        Object normal = ((PDFDict) ap).lookup("/N");
        if (normal instanceof PDFDict) {
            Object state = dict.lookup("/AS");
            normal = state instanceof String ? ((PDFDict) normal).lookup((String) state) : null;
        }
        return normal instanceof PdfStream ? (PdfStream) normal : null;
    }

    /**
     * Hidden annotations (flag bit 2) and those without an appearance draw nothing.
     */
    public void draw(ContentStreamRenderer cs, boolean adjustColor) {
        if ((flags & 2) != 0) {
            return;
        }
        PdfStream appearance = getAppearance();
        if (appearance == null) {
            return;
        }
        cs.drawAnnotation(appearance, xMin, yMin, xMax, yMax);
    }
}

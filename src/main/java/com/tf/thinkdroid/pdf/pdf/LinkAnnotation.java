package com.tf.thinkdroid.pdf.pdf;

/**
 * A link annotation associated with a page. An item of this class defines a
 * rectangular region of the page together with an action to be performed when
 * the user is interacting with the region. The rectangular region is defined by
 * four values
 * 
 * @see LinkAction
 */
public class LinkAnnotation {
    /**
     * The bounding rectangle of the link.
     */
    public float left;

    /**
     * The bounding rectangle of the link.
     */
    public float bottom;

    /**
     * The bounding rectangle of the link.
     */
    public float right;

    /**
     * The bounding rectangle of the link.
     */
    public float top;

    /**
     * The action that should occur when the link is selected.
     */
    public LinkAction action;

    /**
     * Create a link annotation.
     * 
     * @param dict The annotation dictionary.
     * @param baseUri The base URI of the document.
     */
    public LinkAnnotation(PDFDict dict, String baseUri) throws SyntaxException {
        // get the rectangle entry
        Object rect = dict.get("/Rect");
        if (!(rect instanceof PdfArray))
            throw new SyntaxException("Annotation rectangle is wrong type");
        PdfArray r = (PdfArray) rect;

        // get the coordinates of the rectangle
        Object item = r.get(0);
        if (!(item instanceof Number))
            throw new SyntaxException("Bad annotation rectangle");
        left = ((Number) item).floatValue();

        item = r.get(1);
        if (!(item instanceof Number))
            throw new SyntaxException("Bad annotation rectangle");
        bottom = ((Number) item).floatValue();

        item = r.get(2);
        if (!(item instanceof Number))
            throw new SyntaxException("Bad annotation rectangle");
        right = ((Number) item).floatValue();

        item = r.get(3);
        if (!(item instanceof Number))
            throw new SyntaxException("Bad annotation rectangle");
        top = ((Number) item).floatValue();

        // ensure the order is correct
        float temp;
        if (left > right) {
            temp = left;
            left = right;
            right = temp;
        }
        if (bottom > top) {
            temp = bottom;
            bottom = top;
            top = temp;
        }

        // get the action or destination
        item = dict.get("/Dest");
        if (item != null) {
            action = LinkAction.createGoTo(item);
        }
        else {
            item = dict.get("/A");
            if (item == null)
                throw new SyntaxException("Missing link action");
            action = LinkAction.create(item, baseUri);
        }
    }

    /**
     * Return the action to be perfomed.
     */
    public LinkAction getAction() {
        return action;
    }

    /**
     * Return the left hand limit of the annotation region.
     */
    public float getLeft() {
        return left;
    }

    /**
     * Return the right hand limit of the annotation region.
     */
    public float getRight() {
        return right;
    }

    /**
     * Return the bottom limit of the annotation region.
     */
    public float getBottom() {
        return bottom;
    }

    /**
     * Return the top limit of the annotation region.
     */
    public float getTop() {
        return top;
    }
}

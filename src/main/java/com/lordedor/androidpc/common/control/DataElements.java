package com.lordedor.androidpc.common.control;

/**
 * Holds an optional ChildElements. An instance never keeps an empty one.
 */
public abstract class DataElements {


    private ChildElements childElements;

    public void destroy() {
        if (childElements != null) {
            childElements.destroy();
            childElements = null;
        }
    }

    /**
     * Get child elements.
     *
     * @return the childElements of this control
     */
    public ChildElements getChildElements() {
        return childElements;
    }

    /**
     * Set child elements.
     *
     * @param childElements the childElements of this control
     */
    public void setChildElements(final ChildElements childElements) {

        // Null clears the field. A list with count 0 is ignored and leaves the previous value in
        // place.
        if (childElements == null) {
            this.childElements = null;
            return;
        }
        if (childElements.getCount() > 0)
            this.childElements = childElements;
    }

}

package com.tf.thinkdroid.pdf.blocker;

import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;

/**
 * A value with a tag saying what it is: the viewer keeps its pending scroll request in one
 * (tag 0 = none; the value is a rectangle, an offset, a character range or a search query
 * depending on the tag) together with an option for how to apply it.
 */
public class TaggedValue {
    private int tag;
    private Object value;
    private int option;

    public void set(int tag, Object value, int option) {
        this.tag = tag;
        this.value = value;
        this.option = option;
    }

    /**
     * Posts a request to be applied at the next layout; a later request replaces it.
     */
    public void postEvent(int tag, Object value, int option) {
        set(tag, value, option);
    }

    public void clear() {
        set(0, null, 0);
    }

    /** The tag of the pending request, 0 when there is none. */
    public int getValue() {
        return tag;
    }

    public int getRequestType() {
        return tag;
    }

    public int getRequestOption() {
        return option;
    }

    public XYRect getRect() {
        return (XYRect) value;
    }

    public Point2 getOffset() {
        return (Point2) value;
    }

    public IntRange getRange() {
        return (IntRange) value;
    }

    public String getSearchQuery() {
        return (String) value;
    }
}

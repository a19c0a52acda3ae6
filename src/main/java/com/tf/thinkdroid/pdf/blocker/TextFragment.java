package com.tf.thinkdroid.pdf.blocker;

import java.util.Vector;

/**
 * A result of the text layout: the rectangles a piece of text, an image or a link covers, with
 * its text, baselines and orientations, or its link target. type: 1 text or image, 2 a search
 * match, 3 a link action, 4 a web address. start and end are the character range, end -1 when
 * none.
 */
public class TextFragment {
    public Vector rects;
    public Vector baselines;
    public Vector orientations;
    public String text;
    public String url;
    public Object action;
    public int type;
    public int start;
    public int end = -1;

    public TextFragment() {
        this.rects = new Vector();
    }

    public TextFragment(Vector rects, int type) {
        this.rects = rects;
        this.type = type;
    }

    public TextFragment(Vector rects, Vector baselines, Vector orientations, String text, int type) {
        this.rects = rects;
        this.baselines = baselines;
        this.orientations = orientations;
        this.text = text;
        this.type = type;
    }

    public TextFragment(Vector rects, String url, int type, int start, int end) {
        this.rects = rects;
        this.url = url;
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public TextFragment(Vector rects, Object action, int type, int start, int end) {
        this.rects = rects;
        this.action = action;
        this.type = type;
        this.start = start;
        this.end = end;
    }
}

/*
 * Holds FontWrapper entries in insertion order and looks them up by linear scan, returning the
 * first match or null. Duplicates are kept, so an earlier entry shadows later equal ones.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.render.RenderStateKey;

import java.util.ArrayList;
import java.util.Iterator;

public class FontCache {
    public ArrayList entries;

    public FontCache() {
        this.entries = new ArrayList();
    }

    public void add(FontWrapper entry) {
        this.entries.add(entry);
    }

    public void clear() {
        this.entries.clear();
    }

    /**
     * Compares only the quality of each wrapper's rendered key with the given key's quality; no
     * other field takes part.
     */
    public FontWrapper findByFont(RenderStateKey font) {
        Iterator i = this.entries.iterator();

        FontWrapper fw;
        do {
            if (!i.hasNext()) {
                return null;
            }

            fw = (FontWrapper)i.next();
        } while(fw.rendered.quality != font.quality);

        return fw;
    }

    /**
     * An entry matches when its line height equals size, its rendered height equals quality, name
     * equals either of its names, and, for a vertical font, its name contains nonCjkFontName.
     */
    public FontWrapper findMatch(String name, float size, int quality, String nonCjkFontName) {
        Iterator i = this.entries.iterator();

        FontWrapper fw;
        RenderStateKey rf;
        do {
            if (!i.hasNext()) {
                return null;
            }

            fw = (FontWrapper)i.next();
            rf = fw.getRenderedFont();
        } while(fw.getLineHeight() != size || rf.height != quality || !name.equals(fw.getFontName()) && !name.equals(fw.getName()) || rf.font.isVertical() && !fw.getName().contains(nonCjkFontName));

        return fw;
    }
}

package com.tf.thinkdroid.pdf.blocker;

import com.tf.thinkdroid.pdf.render.FillOp;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.Vector;

/**
 * One line of the reflowed layout: the render items placed on it, the underlines to draw, and
 * the box they cover.
 */
public class LayoutLine {
    public Vector items = new Vector(10, 10);
    public Vector rules;
    public int minX = Integer.MAX_VALUE;
    public int minY = Integer.MAX_VALUE;
    public int maxX = Integer.MIN_VALUE;
    public int maxY = Integer.MIN_VALUE;

    public void addRenderItem(FillOp item) {
        items.addElement(item);
        XYRect b = item.bounds;
        if (b != null) {
            minX = Math.min(minX, b.x);
            minY = Math.min(minY, b.y);
            maxX = Math.max(maxX, b.x + b.width);
            maxY = Math.max(maxY, b.y + b.height);
        }
    }

    /**
     * Adds a one pixel high rule from startX to endX just under the baseline.
     */
    public void addUnderline(int startX, int endX, int baselineY) {
        if (rules == null) {
            rules = new Vector(2, 2);
        }
        rules.addElement(new XYRect(Math.min(startX, endX), baselineY + 1, Math.abs(endX - startX), 1));
        maxY = Math.max(maxY, baselineY + 2);
    }
}

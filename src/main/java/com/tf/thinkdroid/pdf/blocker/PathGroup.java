/*
 * Builds a group from one path or from a vector of paths. Each path widens the union box and
 * recomputes area. The group is marked filled once any member path has flag bit 0x1, and it never
 * becomes unfilled again.
 */
package com.tf.thinkdroid.pdf.blocker;

import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Paths of the page grouped by place: a run of horizontal rules, vertical rules, or other shapes.
 * filled is set when a member path is filled; area is the box area.
 */
public class PathGroup {
    public Vector items = new Vector(5, 5);
    /**
     * The box starts inverted so that the first path sets it. A group built from a null or empty
     * vector keeps this box and an area of 0.
     */
    public int left = Integer.MAX_VALUE;
    public int top = Integer.MAX_VALUE;
    public int right = Integer.MIN_VALUE;
    public int bottom = Integer.MIN_VALUE;
    public int area;
    public int id;
    public boolean horizontal;
    public boolean vertical;
    public boolean filled;
    public boolean consumed;

    public PathGroup(PathObject path, boolean horizontal, boolean vertical, int id) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.id = id;
        addPath(path);
    }

    public PathGroup(Vector paths, boolean horizontal, boolean vertical, int id) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.id = id;
        addPaths(paths);
    }

    public void addPath(PathObject path) {
        items.addElement(path);
        XYRect b = path.bounds;
        left = Math.min(left, b.x);
        top = Math.min(top, b.y);
        right = Math.max(right, b.x + b.width);
        bottom = Math.max(bottom, b.y + b.height);
        // This is the area of the union box, not the sum of the path areas, so gaps between paths
        // count.
        area = (right - left) * (bottom - top);
        if ((path.flags & 0x1) != 0) {
            filled = true;
        }
    }

    public void addPaths(Vector paths) {
        if (paths == null) {
            return;
        }
        Enumeration e = paths.elements();
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            // Elements that are not PathObject are skipped without notice.
            if (o instanceof PathObject) {
                addPath((PathObject) o);
            }
        }
    }
}

package com.tf.thinkdroid.pdf.blocker;

import java.util.Vector;

/**
 * A set of text layout blocks (BlockRegion) picked together on a page.
 */
public class BlockSet {
    public Vector blocks = new Vector();
}

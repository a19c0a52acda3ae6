/*
 * Subclass of CompressedData whose no-argument constructor supplies fixed superclass arguments.
 */
package com.tf.thinkdroid.pdf.fofi;

public class LtrPageSwipe extends CompressedData
{
    public LtrPageSwipe()
    {
        super( "", 0x00006510);
    }
}

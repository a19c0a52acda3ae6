/*
 * Subclass of CompressedData whose no-argument constructor passes a fixed string and integer to
 * its superclass.
 */
package com.tf.thinkdroid.pdf.fofi;

public class DefaultFofiFont extends CompressedData {
    public DefaultFofiFont() {
        super(
			  "",
			  45088
);
    }
}

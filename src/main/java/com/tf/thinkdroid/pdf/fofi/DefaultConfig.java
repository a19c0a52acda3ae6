/*
 * Subclass of CompressedData whose no-argument constructor passes fixed arguments to its
 * superclass.
 */
package com.tf.thinkdroid.pdf.fofi;

public class DefaultConfig extends CompressedData {

    public DefaultConfig() {
        super("",23884);
    }
}

/*
 * Defines a CompressedData subclass whose constructor always passes the same fixed arguments.
 */
package com.tf.thinkdroid.pdf.fofi;

public class DefaultFont extends CompressedData {
    public DefaultFont()
    {   super("", 47112);
    }
}

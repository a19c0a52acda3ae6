package com.tf.thinkdroid.pdf.fofi;

/**
 * Compressed data entry with an empty name.
 */
public class EmptyNamedDefault extends CompressedData {

    public EmptyNamedDefault() {
        super("", 25224);
    }
    
}

package com.tf.thinkdroid.pdf.fofi;

/**
 * This class defines the CompressedData information of an unnamed font file.
 */
public class UnnamedFontFile extends CompressedData {
    public UnnamedFontFile() {
        super("", 0x5c28);
    }
}

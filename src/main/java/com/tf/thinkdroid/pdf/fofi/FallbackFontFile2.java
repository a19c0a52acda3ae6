/*
 * Subclasses CompressedData and fixes the two arguments its constructor passes up.
 */
package com.tf.thinkdroid.pdf.fofi;

public class FallbackFontFile2 extends CompressedData {

    public FallbackFontFile2() {
        super("",
                27104);
    }

}
